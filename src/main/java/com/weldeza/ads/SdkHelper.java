/*
 * Helpers for the SDK's start; prepare writes one debug line and does nothing else.
 */
package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Small steps of the SDK's start.
 */
public final class SdkHelper {
    private SdkHelper() {
    }

    /** Logs that the polling under the tag is being set up. */
    public static void prepare(String tag) {
        LogImp.logDebug("SdkHelper", "polling prepared, " + tag, false);
    }
}
