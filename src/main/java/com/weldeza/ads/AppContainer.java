/*
 * Holds the Twitter kit's shared state in one process-wide instance; until initialize runs,
 * settings, sessionManager and responseStore are null.
 */
package com.weldeza.ads;

import com.twitter.sdk.android.core.TwitterAuthConfig;

/**
 * The Twitter kit's shared state: its session store (settings, which is also its session manager and its response
 * store), made when the container is initialized, the two repositories it reads back before that (the session store
 * and the cached sessions), and the app's Twitter keys (authConfig).
 */
@SuppressWarnings("unchecked")
public class AppContainer {

    public static final AppContainer instance = new AppContainer();

    public final SessionStore<UserSession> sessionRepository = new SessionStore<>();
    public final SessionStore<AdResponse> cacheRepository = new SessionStore<>();
    public volatile SessionStore<UserSession> settings;
    public volatile ResultCallback5<AdResponse> sessionManager;
    public volatile ResponseStore<AdResponse> responseStore;
    public volatile TwitterAuthConfig authConfig;

    public static AppContainer getInstance() {
        return instance;
    }

    /**
     * Synchronized and guarded by the null check, so only the first call assigns; afterwards all
     * three fields refer to sessionRepository, which must implement ResultCallback5 and
     * ResponseStore or the casts throw ClassCastException.
     */
    public synchronized void initialize() {
        if (settings == null) {
            settings = sessionRepository;
            sessionManager = (ResultCallback5) settings;
            responseStore = (ResponseStore) settings;
        }
    }
}
