/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation;

public class LevelPlayAdInfo {
    private final String adUnitId;

    public LevelPlayAdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdNetwork() {
        return "none";
    }

    public String getAdUnitName() {
        return adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
