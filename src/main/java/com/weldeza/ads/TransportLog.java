/*
 * Wraps the platform Log with String.format; a format that needs an argument arg cannot fill
 * throws before anything is logged, while unused arguments are ignored.
 */
package com.weldeza.ads;

import android.util.Log;

/**
 * The transport's log, one line a call with the argument formatted in.
 */
public final class TransportLog {
    private TransportLog() {
    }

    public static void info(String tag, String format, Object arg) {
        Log.i(tag, String.format(format, arg));
    }

    public static void debug(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String tag) {
        Log.e(tag, "Couldn't send the request");
    }
}
