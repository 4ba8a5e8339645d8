/*
 * Sets up the ad mediation SDK and keeps the banner, interstitial and native ad objects in static
 * fields, which other screens reach through static getters. initIrnSrcMedAdvt builds all three ad
 * objects and then starts SDK initialization. Only when initialization succeeds are the banner and
 * the interstitial loaded. The native ad loads only when loadNative is called. Its result is
 * reported through the nativeLoaded LiveData, and a loaded ad is also placed on the view model's
 * LiveData. initIrnSrcMedAdvt must run before the static getters return anything other than null
 * and before loadNative is called.
 */
package com.norranex.durga.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayAdSize;
import com.unity3d.mediation.LevelPlayConfiguration;
import com.unity3d.mediation.LevelPlayInitError;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.norranex.durga.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvtManager {

    /**
     * Built in initIrnSrcMedAdvt and shared by every instance; it is null until that method runs.
     */
    public static LevelPlayNativeAd nativeAd;
    public static List<LevelPlayNativeAd> mNativeAds = new ArrayList<>();
    /**
     * One banner view for the whole app; screens such as the temple screen move this same view
     * into their own container.
     */
    private static LevelPlayBannerAdView levelPlayBanner ;
    private static LevelPlayInterstitialAd levelPlayInters ;

    private View nativeAdView ;
    /**
     * Receives true or false from the native ad callbacks through postValue, which may be called
     * from any thread and delivers its value on the main thread.
     */
    public MutableLiveData<Boolean> nativeLoaded = new MutableLiveData<>() ;
    private MutableLiveData<LevelPlayNativeAd> nativeAdLiveData = new MutableLiveData<>();

    public Context ctx ;

    /**
     * ctx must also implement ViewModelStoreOwner, as an activity does, or the cast throws
     * ClassCastException. The view model comes from that owner's store, so it is the same instance
     * other code gets from the same owner.
     */
    public AdvtManager(Context ctx) {

        this.ctx = ctx;
        mainViewModel = new ViewModelProvider((ViewModelStoreOwner) ctx).get(MainViewModel.class);
    }

    public MainViewModel mainViewModel;

    public void initIrnSrcMedAdvt(String appKey, String bannerId, String mIntersId, String mNativePlacement) {

        // The request declares the banner, interstitial and native formats that this class builds.
        List<LevelPlay.AdFormat> legacyAdFormats = Arrays.asList(LevelPlay.AdFormat.BANNER, LevelPlay.AdFormat.INTERSTITIAL, LevelPlay.AdFormat.NATIVE_AD);

        LevelPlayInitRequest initRequest = new LevelPlayInitRequest.Builder(appKey)
                .withLegacyAdFormats(legacyAdFormats)
                    .build();
        LevelPlayInitListener initListener = new LevelPlayInitListener() {
            @Override
            public void onInitFailed(@NonNull LevelPlayInitError error) {Log.d("AD-INIT-STATUS",error.toString());}
            @Override
            public void onInitSuccess(@NonNull LevelPlayConfiguration configuration) {
                Log.d("AD-INIT-STATUS","SUCCESS");
                loadBannerAd();
                loadInterstitialAd();
            }
         };

        // These objects are created before LevelPlay.init so that the success callback finds them
        // non-null; each call of this method replaces the static instances.
        levelPlayBanner = new LevelPlayBannerAdView(ctx, bannerId);
        levelPlayInters = new LevelPlayInterstitialAd(mIntersId);

        nativeAd = new LevelPlayNativeAd.Builder().withPlacementName(mNativePlacement).build();
        LevelPlay.init(ctx, initRequest, initListener);
    }

    /**
     * Attaches a listener that only logs load success or failure, sets the adaptive size when one
     * is available, and then requests the banner.
     */
    private void loadBannerAd() {
        levelPlayBanner.setBannerListener(new LevelPlayBannerAdViewListener() {
            @Override
            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                Log.d("AD-BANNER", levelPlayAdInfo.getAdNetwork() + "|" + levelPlayAdInfo.getAdUnitName() + "|" + levelPlayAdInfo.getAdUnitId());
            }

            @Override
            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                Log.d("AD-BANNER", "LOAD FAILED: " + levelPlayAdError.getAdUnitId() + "|" + levelPlayAdError.getErrorMessage());
            }

            @Override
            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull LevelPlayAdInfo levelPlayAdInfo, @NonNull LevelPlayAdError levelPlayAdError) {

            }

            @Override
            public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdExpanded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdCollapsed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdLeftApplication(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }
        });
        LevelPlayAdSize size = LevelPlayAdSize.createAdaptiveAdSize(ctx);
        // createAdaptiveAdSize can return null; in that case no size is set here and loadAd goes
        // ahead without one.
        if(size != null) {
            levelPlayBanner.setAdSize(size);
        }
        levelPlayBanner.loadAd();
    }

    /**
     * Loads the interstitial with a listener that only logs load outcomes; this class never shows
     * it, and callers get it through getInters.
     */
    private void loadInterstitialAd() {
        levelPlayInters.setListener(new LevelPlayInterstitialAdListener() {
            @Override
            public void onAdLoaded(@NonNull LevelPlayAdInfo levelPlayAdInfo) {
                Log.d("AD-INTERS", levelPlayAdInfo.getAdNetwork() + "|" + levelPlayAdInfo.getAdUnitName() + "|" + levelPlayAdInfo.getAdUnitId());
            }

            @Override
            public void onAdLoadFailed(@NonNull LevelPlayAdError levelPlayAdError) {
                Log.d("AD-INTERS", "LOAD FAILED: " + levelPlayAdError.getAdUnitId() + "|" + levelPlayAdError.getErrorMessage());
            }

            @Override
            public void onAdDisplayed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdDisplayFailed(@NonNull LevelPlayAdError levelPlayAdError, @NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdInfoChanged(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdClicked(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }

            @Override
            public void onAdClosed(@NonNull LevelPlayAdInfo levelPlayAdInfo) {

            }
        });
        levelPlayInters.loadAd();
    }

    /**
     * Loads the nativeAd built in initIrnSrcMedAdvt, reporting the outcome through nativeLoaded
     * and handing a loaded ad to the view model.
     */
    public void loadNative(String mNativePlacement) {

        nativeAd.setListener(new LevelPlayNativeAdListener() {
            @Override
            public void onAdLoaded(LevelPlayNativeAd ad, AdInfo adInfo) {
                Log.d("NATIVE AD SUCCESS:", adInfo.toString());
                nativeLoaded.postValue(true);
                // setValue must run on the main thread, unlike the postValue call just above.
                mainViewModel.nativeAdLiveData.setValue(ad);
            }

            @Override
            public void onAdLoadFailed(LevelPlayNativeAd ad, IronSourceError ironSourceError) {
                Log.d("NATIVE AD FAIL:", ironSourceError.toString());
                // On failure only the status changes; the view model keeps whatever ad it held
                // before.
                nativeLoaded.postValue(false);
            }

            @Override
            public void onAdImpression(LevelPlayNativeAd ad, AdInfo adInfo) {

            }

            @Override
            public void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo) {
                // Logs the advertiser together with the class of the ad's object id.
                String response = ad.getAdvertiser() + "|" + String.valueOf(ad.getObjectId().getClass()) ;
                Log.d("NATIVE AD CLICKED:", response);
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Returns null until initIrnSrcMedAdvt has run.
     */
    public static LevelPlayBannerAdView getBanner() {
        return levelPlayBanner;
    }
    public static LevelPlayInterstitialAd getInters(){
        return levelPlayInters ;
    }

    public static List<LevelPlayNativeAd> getmNativeAds() {
        return mNativeAds;
    }

    public static LevelPlayNativeAd getmNativeAd() {
        return nativeAd;
    }


    /**
     * Returns the MutableLiveData itself, so callers can observe the load status and can also
     * write to it.
     */
    public MutableLiveData<Boolean> getNativeLoadStatus() {
        return nativeLoaded;
    }

    public LiveData<LevelPlayNativeAd> getNativeAdLiveData() {
        // onAdLoaded sets the ad on the view model's LiveData.
        return mainViewModel.getNativeAd();
    }

}
