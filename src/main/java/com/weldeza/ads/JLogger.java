/*
 * Writes debug-level Logcat lines under one tag; nothing is stored or sent.
 */
package com.weldeza.ads;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * The step counter's event log: one line per event, with its values.
 */
public final class JLogger {
    private static final String TAG = "JLogger";

    private JLogger() {
    }

    public static void logEvent(Context context, String type, Map<String, String> values) {
        // The map prints through its toString, for example step {steps=10}.
        Log.d(TAG, type + " " + values);
    }

    public static void logMessage(String type, String message) {
        Log.d(TAG, type + " " + message);
    }
}
