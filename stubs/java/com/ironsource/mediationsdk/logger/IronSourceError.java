/* Stand-in for the ad SDK, which no package registry serves: only the members the app calls. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
