// Stand-in for the Fyber SDK's logger, a library that can't be had here: MoCLuCHt turns its log output on,
// SHV6Fs4o logs an error with its cause.
package com.fyber.utils;

import android.util.Log;

public class FyberLogger {
    public static boolean MoCLuCHt = false;

    public static void SHV6Fs4o(String tag, String message, Throwable error) {
        Log.e("[FYB] " + tag, message, error);
    }
}
