/*
 * Turns each case where a downloaded ad could not be cached into a single AdLogger message under
 * TAG. The message is built by string concatenation, so a null location or creative shows up as
 * the text null.
 */
package com.weldeza.ads;

import com.dravodex.sdk.kSZK46;

/**
 * Logs why the ad of a location could not be cached after its assets were downloaded.
 */
public final class ImpressionLogger {
    private static final String TAG = "ImpressionLogger";

    private ImpressionLogger() {
    }

    public static void reportMissingCache(kSZK46 sdk, String location, String creativeId) {
        AdLogger.logMessage(TAG, "no ad cache for location " + location + ", creative " + creativeId);
    }

    public static void reportCacheFailure(kSZK46 sdk, String location, int adType, String creativeId) {
        AdLogger.logMessage(TAG, "no cache for ad type " + adType + ", location " + location + ", creative "
                + creativeId);
    }
}
