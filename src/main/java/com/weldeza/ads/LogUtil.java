package com.weldeza.ads;

import android.util.Log;

/**
 * Debug log lines under the caller's tag.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
