/*
 * Returns the package name of the context it is given, or null when no context is passed.
 */
package com.weldeza.ads;

import android.content.Context;

public class AppInfoUtil {

    /**
     * The application id of the app, i.e. its package name; null without a context.
     */
    public static String getAppId(Context context) {
        if (context == null) {
            return null;
        }
        return context.getPackageName();
    }
}
