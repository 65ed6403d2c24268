package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * The Twitter kit's shared state: its session store (settings), made when the container is initialized, and the
 * app's Twitter keys (authConfig).
 */
public class AppContainer {

    private static final AppContainer INSTANCE = new AppContainer();

    public volatile SessionStore<UserSession> settings;
    public volatile TwitterAuthConfig authConfig;

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize() {
        if (settings == null) {
            settings = new SessionStore<>();
        }
    }
}
