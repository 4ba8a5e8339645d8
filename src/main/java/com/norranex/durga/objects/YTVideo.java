/*
 * Data holder pairing a video id string with a serial number.
 */
package com.norranex.durga.objects;

public class YTVideo {
    public String vid_id ;
    public int srno ;
}
