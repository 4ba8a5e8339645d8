/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public class Utils {
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
