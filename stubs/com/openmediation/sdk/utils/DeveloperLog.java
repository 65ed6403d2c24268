// Stand-in for the OpenMediation SDK (developer log), which can't be had here.
package com.openmediation.sdk.utils;

import android.util.Log;

public final class DeveloperLog {

    private DeveloperLog() {
    }

    /** Writes the message and its throwable to the debug log under the given tag. */
    public static void LogD(String tag, Throwable throwable) {
        Log.d(tag, String.valueOf(throwable), throwable);
    }
}
