/*
 * Passes colours through unchanged, since the ARGB ints the pages send are already in the form the
 * views take.
 */
package com.weldeza.ads;

/**
 * Colours as the pages send them: ARGB values.
 */
public class ColorHelper {

    /** Opaque black. */
    public static final int DEFAULT_COLOR = 0xFF000000;

    /** The colour of an ARGB value as the views take it. */
    public static int toColor(int argb) {
        return argb;
    }
}
