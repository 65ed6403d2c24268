/*
 * Static pass-throughs to ActivityHolder, so offerwall code reads the current activity, context,
 * application and settings from one place. Each returns exactly what ActivityHolder returns,
 * including null.
 */
package com.app.walk.ads.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.weldeza.ads.ActivityHolder;

/**
 * The app's context as the offerwall code reads it.
 */
public final class AppContext2 {

    /**
     * Private, so the class is only used through its static methods.
     */
    private AppContext2() {
    }

    /**
     * The activity in front (the newest one still alive), or null when there is none.
     */
    public static Activity getActivity() {
        // Read on every call, so the result can differ between calls.
        return ActivityHolder.getCurrentActivity();
    }

    /**
     * The application's context (null before it is created).
     */
    public static Context getContext() {
        return ActivityHolder.getContext();
    }

    /** The running application (null before it is created). */
    public static Application getApplication() {
        return ActivityHolder.getApplication();
    }

    /** The app's settings (debugMode). */
    public static ActivityHolder.AppConfig getSettings() {
        return ActivityHolder.getAppConfig();
    }
}
