package com.weldeza.ads;

import android.content.Context;

/**
 * View measurement helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The screen's density (pixels per dp); 0 without a context. */
    public static float getDensity(Context context) {
        if (context == null) {
            return 0f;
        }
        return context.getResources().getDisplayMetrics().density;
    }
}
