/*
 * Static helpers that read the display metrics of a context's resources and guard against null
 * inputs. Density, width and height fall back to 0 without a context. pxToDp builds on getDensity
 * and avoids dividing by that 0, while dpToPx multiplies, so it also gives 0 without a context.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;

/**
 * View measurement and visibility helpers.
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

    /** Pixels to dp with the context's density; 0 without a context. */
    public static float pxToDp(Context context, float px) {
        float density = getDensity(context);
        // With density 2.0, 300 px gives 150 dp. A zero density returns 0 instead of the infinity
        // or NaN that float division would give.
        return density == 0f ? 0f : px / density;
    }

    /** dp to pixels with the context's density. */
    public static float dpToPx(Context context, float dp) {
        // For example, 16 dp at density 3.0 gives 48 px. No rounding is done, so callers that need
        // whole pixels must round.
        return dp * getDensity(context);
    }

    /** The screen's width in pixels; 0 without a context. */
    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen's height in pixels; 0 without a context. */
    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Sets a view's layer type (none, software or hardware); a null view is left alone. */
    public static void setLayerType(View view, int layerType) {
        if (view != null) {
            view.setLayerType(layerType, null);
        }
    }

    /** Sets a view's visibility; a null view is left alone. */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
