/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.LevelPlayAdError;

/** Never ready: its loads report that no ad is available. */
public class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new LevelPlayAdError(adUnitId)));
        }
    }

    public boolean isAdReady() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
