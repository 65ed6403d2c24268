// Stand-in for the TapResearch SDK, which can't be had here. configure keeps the app's key, application and
// listener and makes the instance; the instance keeps the debug mode and the user id it is given. Nothing goes to a
// network.
package com.tapr.sdk;

import android.app.Application;

public class TapResearch {
    private static TapResearch instance;

    private final String apiToken;
    private final Application application;
    private final PlacementEventListener listener;
    private boolean debugMode;
    private String userIdentifier;

    private TapResearch(String apiToken, Application application, PlacementEventListener listener) {
        this.apiToken = apiToken;
        this.application = application;
        this.listener = listener;
    }

    public static synchronized void configure(String apiToken, Application application,
            PlacementEventListener listener) {
        instance = new TapResearch(apiToken, application, listener);
    }

    public static synchronized TapResearch getInstance() {
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setUniqueUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }
}
