/*
 * One static map shared by all callers. record and current both lock on the class, so a snapshot
 * never sees a half-made put.
 */
package com.app.walk.core.common;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the parameters of the analytics event being built: each record(value, key) sets one
 * parameter ("event", "eventType", "dataRemarks", ...). The event itself is sent through the task
 * provider's /task/TaskAnalysisLogEvent route right after.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    /**
     * Insertion-ordered. Recording a key again replaces its value but keeps its first position,
     * and entries stay until they are overwritten.
     */
    private static final Map<String, String> params = new LinkedHashMap<>();

    private EventTracker() {
    }

    public static synchronized void record(String value, String key) {
        params.put(key, value);
        Log.d(TAG, key + "=" + value);
    }

    /** The parameters recorded so far. */
    public static synchronized Map<String, String> current() {
        // Returns a copy, so later records do not change a map already handed out.
        return new LinkedHashMap<>(params);
    }
}
