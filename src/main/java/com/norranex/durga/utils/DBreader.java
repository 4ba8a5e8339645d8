/*
 * Empty class with no fields or methods; it holds no behavior.
 */
package com.norranex.durga.utils;

public class DBreader {
}
