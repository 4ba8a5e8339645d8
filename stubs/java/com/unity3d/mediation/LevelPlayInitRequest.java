/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.unity3d.mediation;

import java.util.List;

public class LevelPlayInitRequest {
    public static class Builder {
        public Builder(String appKey) {
        }

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> formats) {
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest();
        }
    }
}
