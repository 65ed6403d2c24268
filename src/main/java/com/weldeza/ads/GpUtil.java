package com.weldeza.ads;

import android.util.Log;

/**
 * Log output of the SDK's helpers.
 */
public class GpUtil {

    /**
     * Writes an error and its stack trace to the log under the tag.
     */
    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error), error);
    }

    /**
     * Writes an error message to the log under the tag.
     */
    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Writes a debug message to the log under the tag.
     */
    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
