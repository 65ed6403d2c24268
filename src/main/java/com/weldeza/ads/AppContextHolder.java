/*
 * Static access points to the ad SDK's shared helpers; each getter asks its source on every call,
 * so it returns whatever that source holds at that moment.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The application context for the ad SDK's helpers.
 */
public class AppContextHolder {

    /**
     * The running application (null before it is created).
     */
    public static Context getContext() {
        return UserSession.getApplication();
    }

    /**
     * Makes the helpers' context ready before an SDK service is looked up; the context is the running
     * application's, so it is there once the application is created.
     */
    public static Context init() {
        // Does nothing beyond getContext, so it also returns null before the application exists.
        return getContext();
    }

    /**
     * Made once when this class is loaded and shared by every caller of getCore.
     */
    private static final com.bytedance.sdk.openadsdk.core.o core = new com.bytedance.sdk.openadsdk.core.o();

    /**
     * The ad SDK's network core, which sends an ad's win and loss notices (RewardFactory).
     */
    public static com.bytedance.sdk.openadsdk.core.o getCore() {
        return core;
    }

    /**
     * Where the ad SDK's stats events are logged (CacheSizeTask): its log-event queue.
     */
    public static Context2 getStatsLogger() {
        return Context2.getInstance();
    }

    /**
     * The ad SDK's settings; null until its start has them (SdkRuntime).
     */
    public static SdkSettings getConfig() {
        return SdkRuntime.getInstance().settings;
    }
}
