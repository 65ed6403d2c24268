// Stand-in for ExoPlayer 2's log (obfuscated name as the app calls it), which can't be had here: hEIhrqqe logs an
// error with its cause.
package com.google.android.exoplayer2.util;

import android.util.Log;

public final class kVPnpK {
    private static final String TAG = "ExoPlayer";

    private kVPnpK() {
    }

    public static void hEIhrqqe(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
