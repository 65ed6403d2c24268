package com.weldeza.ads;

import android.content.Context;

/**
 * The context a kit component of the app ("com.twitter.sdk.android:tweet-ui") runs in: the kits are built into the
 * app, so it is the application's.
 */
public class PackageResolver {

    private static final PackageResolver INSTANCE = new PackageResolver();

    public static PackageResolver getInstance() {
        return INSTANCE;
    }

    public Context getPackageContext(String component) {
        return UserSession.getApplication();
    }
}
