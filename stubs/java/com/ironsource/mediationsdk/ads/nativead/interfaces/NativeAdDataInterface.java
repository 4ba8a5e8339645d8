/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdDataInterface {
    class Image {
    }
}
