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
}
