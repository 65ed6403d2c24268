/*
 * Writes handled errors and trace events to the Android log under one tag. Errors are logged with
 * their file and method, and events with the ad they concern. The two report overloads only
 * forward to reportError and reportEvent. clientRef is a shared slot for an error-report client
 * that another thread can set.
 */
package com.weldeza.ads;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reports errors the SDK handled, with the file and method they happened in.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    /**
     * The adjoe SDK's error-report client, once one is made; until then reports are only logged (NamedAsyncTask).
     */
    public static final AtomicReference<LogSink> clientRef = new AtomicReference<>();

    /**
     * Writes a report of the kind, with its error, to the error log.
     */
    public static void logLocally(String kind, String message, Throwable error) {
        // Log.e with a Throwable also writes its stack trace after the message.
        Log.e(TAG, kind + ": " + message, error);
    }

    /**
     * Writes the error and where it happened to the error log.
     *
     * @param context    the caller's context; the callers pass none
     * @param message    what went wrong
     * @param fileName   the file the error happened in
     * @param methodName the method the error happened in
     */
    public static void reportError(Context context, String message, String fileName, String methodName) {
        // The line reads fileName#methodName: message. For example, "Loader", "load" and "timeout"
        // give "Loader#load: timeout".
        Log.e(TAG, fileName + "#" + methodName + ": " + message);
    }

    /**
     * The name the web view classes report handled errors by, with the ad position concerned (if any) first; the
     * same as {@link #reportError}.
     */
    public static void report(Object adInfo, String message, String fileName, String methodName) {
        // Passes no context and drops adInfo, so the logged line is the same as reportError's.
        reportError(null, message, fileName, methodName);
    }

    /**
     * Writes a trace event (see {@link EventFactory}) to the log, with the ad it concerns if any.
     *
     * @param adInfo the ad position the event concerns; null for app-wide events
     * @param event  the event
     */
    public static void reportEvent(Object adInfo, org.json.JSONObject event) {
        // A null event is silently skipped.
        if (event == null) {
            return;
        }
        // The ad's toString is written first, followed by a space, only when an ad is given.
        Log.i(TAG, (adInfo == null ? "" : adInfo + " ") + event);
    }

    /** Writes an ad's event to the log with the time it came with (RequestDispatchTask, kind 3). */
    public static void reportAdInfo(AdInfo2 adInfo, org.json.JSONObject event, long time) {
        if (event == null) {
            return;
        }
        // The line is the ad, the time and then the event, separated by spaces.
        Log.i(TAG, (adInfo == null ? "" : adInfo + " ") + time + " " + event);
    }

    /**
     * The name WebViewBridge, ApiBridge and FCMessageService report trace events by; the same as
     * {@link #reportEvent}.
     */
    public static void report(Object adInfo, org.json.JSONObject event) {
        reportEvent(adInfo, event);
    }
}
