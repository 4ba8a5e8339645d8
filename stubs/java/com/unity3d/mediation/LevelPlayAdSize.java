/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation;

import android.content.Context;

public class LevelPlayAdSize {
    public static LevelPlayAdSize createAdaptiveAdSize(Context context) {
        return new LevelPlayAdSize();
    }
}
