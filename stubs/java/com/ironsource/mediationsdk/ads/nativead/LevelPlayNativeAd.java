/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.ironsource.mediationsdk.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Never fills: every load reports that no ad is available. */
public class LevelPlayNativeAd {
    private LevelPlayNativeAdListener listener;

    public void setListener(LevelPlayNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(this, new IronSourceError(509, "No ads to show")));
        }
    }

    public String getAdvertiser() {
        return null;
    }

    public Object getObjectId() {
        return this;
    }

    public static class Builder {
        public Builder withPlacementName(String placementName) {
            return this;
        }

        public LevelPlayNativeAd build() {
            return new LevelPlayNativeAd();
        }
    }
}
