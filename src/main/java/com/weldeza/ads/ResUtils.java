/*
 * Finds a view id by name in the app's own package; the answer is 0 when no id has that name.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's package (0 when there is none).
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
