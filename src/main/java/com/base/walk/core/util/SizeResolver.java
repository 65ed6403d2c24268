/*
 * A static helper for onMeasure code that unpacks the mode and size from a packed measure spec.
 */
package com.base.walk.core.util;

import android.view.View;

/**
 * Measures one side of a view: an exact spec gives its size, an at-most spec the default capped
 * at the limit, an unspecified spec the default.
 */
public final class SizeResolver {
    private SizeResolver() {
    }

    public static int resolveSize(int measureSpec, int defaultSize) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        if (mode == View.MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == View.MeasureSpec.AT_MOST) {
            // For example, a default of 300 under an at-most limit of 200 gives 200, and under a
            // limit of 500 gives 300.
            return Math.min(defaultSize, size);
        }
        // Reached for UNSPECIFIED, where the parent sets no bound.
        return defaultSize;
    }
}
