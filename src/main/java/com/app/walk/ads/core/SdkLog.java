/*
 * Forwards to android.util.Log.e, so the throwable's stack trace is written with the message under
 * the given tag.
 */
package com.app.walk.ads.core;

import android.util.Log;

/**
 * The ad SDK glue's error log.
 */
public final class SdkLog {

    private SdkLog() {
    }

    /**
     * Writes an error line with the throwable that caused it.
     */
    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
