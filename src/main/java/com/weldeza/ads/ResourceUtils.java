/*
 * Both lookups ask the app's Resources for a name of the given type in the app's own package.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * Looks up the app's resources by name (the ad SDK's layouts and view ids): 0 when there is none by that name.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getLayoutId(Context context, String name) {
        // getIdentifier searches by name at runtime, so a wrong name gives 0 rather than an error;
        // check before inflating.
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
