/*
 * Serializable holder for a music album: name, brief text, image and color ints, and a drawable.
 */
package com.norranex.durga.objects;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class MusicAlbum implements Serializable {

    public String name, brief ;
    public int image ;
    public int color ;
    public Drawable imageDrw ;

}
