package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * The Twitter kit's shared state: its session store (settings, which is also its session manager), made when the
 * container is initialized, and the app's Twitter keys (authConfig).
 */
@SuppressWarnings("unchecked")
public class AppContainer {

    private static final AppContainer INSTANCE = new AppContainer();

    public volatile SessionStore<UserSession> settings;
    public volatile ResultCallback5<AdResponse> sessionManager;
    public volatile TwitterAuthConfig authConfig;

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize() {
        if (settings == null) {
            settings = new SessionStore<>();
            sessionManager = (ResultCallback5) settings;
        }
    }
}
