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
        return getContext();
    }
}
