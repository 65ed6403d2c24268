// Stand-in for Firebase Analytics, which can't be had here. Events are kept in memory (with the
// default parameters merged in) and written to logcat instead of being uploaded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static FirebaseAnalytics instance;

    private final List<Event> events = new ArrayList<>();
    private Bundle defaultParameters;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Every name is kept; the library drops events whose names break its rules, such as those over
     * 40 characters.
     */
    public void logEvent(String name, Bundle params) {
        Bundle merged = new Bundle();
        synchronized (this) {
            if (defaultParameters != null) {
                merged.putAll(defaultParameters);
            }
            if (params != null) {
                merged.putAll(params);
            }
            events.add(new Event(name, merged));
        }
        Log.d(TAG, "Logging event: name=" + name + ", params=" + merged);
    }

    /** Added to every later event; null clears them. */
    public synchronized void setDefaultEventParameters(Bundle parameters) {
        defaultParameters = parameters == null ? null : new Bundle(parameters);
    }

    /** Events logged so far in this process, oldest first. */
    public synchronized List<Event> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
