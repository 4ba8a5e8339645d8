/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation;

public class LevelPlayAdError {
    private final String adUnitId;

    public LevelPlayAdError(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getErrorMessage() {
        return "No ads to show";
    }
}
