/*
 * Picks colours from the "mdcolor_random" array resource, which is found by name at runtime. It
 * falls back to white when no such resource exists.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.Random;

public class MaterialColor {
    /**
     * A single generator shared by every randInt call.
     */
    private static Random random = new Random();

    public static int randInt(int max) {
        // Returns a value from 0 to max - 1. A max of zero or less throws
        // IllegalArgumentException.
        return random.nextInt(max);
    }

    public static int getColor(Context c) {
        // getIdentifier returns 0 when no array with this name exists, and the check below handles
        // that case.
        int arrayId = c.getResources().getIdentifier("mdcolor_random", "array", c.getPackageName());
        int returnColor = Color.WHITE;
        if (arrayId != 0) {
            TypedArray colors = c.getResources().obtainTypedArray(arrayId);
            int index = (int) (Math.random() * colors.length());
            // Color.GRAY is returned if the entry at this index is not a colour.
            returnColor = colors.getColor(index, Color.GRAY);
            colors.recycle();
        }
        return returnColor;
    }

    public static int getColor(Context c, String s, int i) {
        int arrayId = c.getResources().getIdentifier("mdcolor_random", "array", c.getPackageName());
        int returnColor = Color.WHITE;
        if (arrayId != 0) {
            TypedArray colors = c.getResources().obtainTypedArray(arrayId);
            // bring the index back into the array's range
            int index = i;
            // Example: with 10 colours and i = 12, this loop gives 7. With 3 colours and i = 4, it
            // gives -1, and the next loop raises that to 1.
            while (index >= colors.length()) {
                index -= 5;
            }
            while (index < 0) {
                index += 2;
            }
            returnColor = colors.getColor(index, Color.GRAY);
            colors.recycle();
        }
        return returnColor;
    }
}
