/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Init succeeds at once, on the main thread, as the SDK reports it. */
public class LevelPlay {
    public enum AdFormat { BANNER, INTERSTITIAL, NATIVE_AD }

    public static void init(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }
}
