/*
 * Returns the application from UserSession for every component name, through one eagerly built
 * singleton that both getInstance and get return.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The context a kit component of the app ("com.twitter.sdk.android:tweet-ui") runs in: the kits are built into the
 * app, so it is the application's.
 */
public class PackageResolver {

    private static final PackageResolver INSTANCE = new PackageResolver();

    /** The kit's view of the app's activities, on the application the kits run in (none before it exists). */
    public final LifecycleTracker tracker = new LifecycleTracker(UserSession.getApplication());

    public static PackageResolver getInstance() {
        return INSTANCE;
    }

    public static PackageResolver get() {
        return INSTANCE;
    }

    /**
     * The component argument is not read; every call returns the same application, or null before
     * it exists.
     */
    public Context getPackageContext(String component) {
        return UserSession.getApplication();
    }
}
