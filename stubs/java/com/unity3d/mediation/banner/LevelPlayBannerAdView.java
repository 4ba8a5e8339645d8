/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdSize;

/** An empty view that a screen can hold; its loads report that no ad is available. */
public class LevelPlayBannerAdView extends FrameLayout {
    private final String adUnitId;
    private LevelPlayBannerAdViewListener listener;

    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void setAdSize(LevelPlayAdSize size) {
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new LevelPlayAdError(adUnitId)));
        }
    }
}
