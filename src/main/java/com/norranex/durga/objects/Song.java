/*
 * Data holder for a song: file name, display name, file URL, album serial and own serial.
 */
package com.norranex.durga.objects;

public class Song {
    public String file_name, display_name, file_url ;
    public int alb_srno, srno ;
}
