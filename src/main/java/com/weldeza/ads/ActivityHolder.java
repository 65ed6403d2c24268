/*
 * One eagerly created instance carries mutable SDK settings and the ad on show. The static methods
 * read process state from elsewhere: the newest activity from ActivityStack's stack, the
 * application from UserSession, and the debug flag from HttpClientHolder. getActivity,
 * getApplication, get and getContext all return the same application object under different names.
 * getState and getAppConfig build a new snapshot object on each call.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Stack;

/**
 * The app's activities as ActivityStackTracker keeps them in ActivityStack.
 */
public class ActivityHolder {

    /**
     * Created at class load, so getInstance never returns null and needs no lock.
     */
    private static final ActivityHolder INSTANCE = new ActivityHolder();

    /** The SDK's app key (hex): Downloader encrypts request bodies with it. Unset until the SDK is given one. */
    public String appKey;

    /** The address the SDK's config is fetched from (ResponseParser.fetchConfig). Unset until the SDK is given one. */
    public String baseUrl;

    /** The activity showing an ad, and the ad (WebsiteLaunchClickListener opens the ad's site over it). */
    public Activity activity;
    public AdModel adModel;

    /** The one holder of the SDK's settings (Downloader reads appKey from it). */
    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The newest activity that is still alive, or null when there is none.
     */
    public static Activity getCurrentActivity() {
        // The stack's last element is its newest activity; an unset or empty stack yields null
        // instead of the exception lastElement throws when empty.
        Stack<Activity> stack = ActivityStack.stack;
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.lastElement();
    }

    /**
     * The app's state as read when getState was called.
     */
    public static class State {
        // Whether an activity of the app is alive
        public final boolean ready;

        public State(boolean ready) {
            this.ready = ready;
        }
    }

    public static State getState() {
        // A snapshot at call time: ready is true when some activity is on the stack, and the
        // returned object does not change if activities come or go later.
        return new State(getCurrentActivity() != null);
    }

    /**
     * The running app's package, label and version, as read now.
     */
    public static AppInfo getAppInfo() {
        // Reads through getActivity, so before the application is created AppInfo.read receives
        // null.
        return AppInfo.read(getActivity());
    }

    /**
     * The running application (null before it is created).
     */
    public static Application getActivity() {
        return UserSession.getApplication();
    }

    /**
     * The running application (null before it is created); the same as getActivity.
     */
    public static Application getApplication() {
        return UserSession.getApplication();
    }

    /**
     * The application's context (null before it is created); the same as getContext, under the name ShareHandler
     * reads it by.
     */
    public static Context get() {
        return UserSession.getApplication();
    }

    /**
     * The application's context (null before it is created).
     */
    public static Context getContext() {
        return UserSession.getApplication();
    }

    /**
     * The app's settings the ad adapters read: whether it runs in debug mode.
     */
    public static class AppConfig {
        public final boolean debugMode;

        public AppConfig(boolean debugMode) {
            this.debugMode = debugMode;
        }
    }

    public static AppConfig getAppConfig() {
        // Copies the flag at call time, so a later change to HttpClientHolder.debugMode is not
        // seen by an AppConfig already returned.
        return new AppConfig(HttpClientHolder.debugMode);
    }
}
