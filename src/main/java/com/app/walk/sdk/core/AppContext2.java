/*
 * A static access point: getCurrentActivity passes the call on to ActivityHolder, and the class
 * also holds one shared AtomicBoolean flag.
 */
package com.app.walk.sdk.core;

import android.app.Activity;

import com.weldeza.ads.ActivityHolder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's screens as the task SDK reads them: the activity in front is the one ActivityHolder tracks (the newest
 * one still alive), null when there is none.
 */
public final class AppContext2 {

    /**
     * Whether the task SDK's connections (HttpUrlConnector) may go through the system's proxy; off, so they go direct.
     */
    public static final AtomicBoolean multiProcess = new AtomicBoolean();

    /**
     * The constructor is private so the class is used only through its static members.
     */
    private AppContext2() {
    }

    public static Activity getCurrentActivity() {
        // Returns whatever ActivityHolder reports at the moment of the call, so callers must check
        // for null before using it.
        return ActivityHolder.getCurrentActivity();
    }
}
