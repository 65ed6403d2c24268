/*
 * Converts between dp and pixels with the context's DisplayMetrics, which both methods read again
 * on each call.
 */
package com.weldeza.ads;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels and back with a context's display metrics (the Pangle views' layout code).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Pixels to whole dp (rounded). */
    public static int pxToDp(Context context, float px) {
        // Adding 0.5 before the cast rounds the result: 45 px at density 2.0 gives 22.5 + 0.5,
        // which is 23.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
