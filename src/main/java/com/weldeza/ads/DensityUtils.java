package com.weldeza.ads;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels with a context's display metrics (the Pangle views' layout code).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
