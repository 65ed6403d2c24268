/*
 * Holds a rectangle whose edges the caller sets in page units, converts it once in init, then
 * answers hit tests against the converted copy. init must run after the four edges are set and
 * before contains; until then all pixel edges are 0, so only (0, 0) hits.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * A rectangle of a web page that takes touches while the rest of the page lets them through. The page
 * sends it in its own (CSS pixel) units; {@link #init} turns it into view pixels.
 */
public class TouchArea {
    public float left;
    public float top;
    public float right;
    public float bottom;

    // The same rectangle in view pixels, set by init
    private float pxLeft, pxTop, pxRight, pxBottom;

    /**
     * Scales the page-unit rectangle by the screen density.
     */
    public void init(Context context) {
        // Density 2.5, for example, turns a left edge of 10 into 25 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        pxLeft = left * density;
        pxTop = top * density;
        pxRight = right * density;
        pxBottom = bottom * density;
    }

    /**
     * Whether a touch at (x, y), in view pixels, falls inside the area.
     */
    public boolean contains(float x, float y) {
        // Edges are inclusive, so a touch exactly on the border counts as inside.
        return x >= pxLeft && x <= pxRight && y >= pxTop && y <= pxBottom;
    }
}
