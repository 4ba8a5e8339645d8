/*
 * Data holder for a video: link, description, thumbnail and serial number.
 */
package com.norranex.durga.objects;

public class Video {
    public String vid_link, vid_descr, vid_thumb ;
    public int vid_srno ;
}
