/*
 * Data holder for a quote string with its serial number and language number.
 */
package com.norranex.durga.objects;

public class Quote {
    public int srno, lang ;
    public String quote ;
}
