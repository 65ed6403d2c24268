/*
 * Turns pixel dimensions into an aspect ratio and a width in density-independent pixels, keeping
 * MIN_VALUE sentinels where the inputs cannot produce them.
 */
package com.weldeza.ads;

import android.content.Context;

public abstract class ScreenMetrics {
    public final Context context;
    public int adType;
    public double aspectRatio = Double.MIN_VALUE;
    public int widthDp = Integer.MIN_VALUE;

    public ScreenMetrics(Context context, int width, int height) {
        if (height > 0 && width > 0) {
            // For example, 1080 by 1920 gives 0.5625; a zero or negative side keeps
            // Double.MIN_VALUE.
            aspectRatio = (double) width / height;
        }
        float density = ViewUtils.getDensity(context);
        if (density != 0f) {
            // For example, 1080 px at density 3.0 gives 360; a zero density keeps
            // Integer.MIN_VALUE.
            widthDp = (int) (width / density);
        }
        this.context = context.getApplicationContext();
    }

    public static int instanceCount;
}
