/*
 * Data holder for an album: name, thumbnail URL, serial number and song count.
 */
package com.norranex.durga.objects;

public class Album {

    public String name, thumb_url ;
    public int alb_srno, numOfSongs ;

}
