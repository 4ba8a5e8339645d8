/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}
}
