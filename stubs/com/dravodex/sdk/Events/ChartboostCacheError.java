// Stand-in for the ad SDK's (com.dravodex.sdk) cache error event, a library that can't be had here. Called members
// only: an error made from its code.
package com.dravodex.sdk.Events;

public class ChartboostCacheError {
    public enum Code {
        ASSET_DOWNLOAD_FAILURE
    }

    public final Code code;

    public ChartboostCacheError(Code code) {
        this.code = code;
    }
}
