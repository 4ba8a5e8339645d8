/*
 * Data holder for a music song: title, brief text, an image int and a drawable.
 */
package com.norranex.durga.objects;

import android.graphics.drawable.Drawable;

public class MusicSong {
    public String title, brief ;
    public int image ;
    public Drawable imageDrw ;
}
