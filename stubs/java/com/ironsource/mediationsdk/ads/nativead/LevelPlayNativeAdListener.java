/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayNativeAdListener {
    void onAdLoaded(LevelPlayNativeAd ad, AdInfo adInfo);

    void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError error);

    void onAdImpression(LevelPlayNativeAd ad, AdInfo adInfo);

    void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo);
}
