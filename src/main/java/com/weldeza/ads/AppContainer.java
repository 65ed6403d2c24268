package com.weldeza.ads;

/**
 * The Twitter kit's shared state: its session store (settings), made when the container is initialized.
 */
public class AppContainer {

    private static final AppContainer INSTANCE = new AppContainer();

    public volatile SessionStore<UserSession> settings;

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize() {
        if (settings == null) {
            settings = new SessionStore<>();
        }
    }
}
