/*
 * Returns margin minus (width+height)*factor; (2,3,4,100) gives 80.
 */
package com.weldeza.ads;

public final class ArithUtils {
    public static int computeOffset(int width, int height, int factor, int margin) {
        return margin - (width + height) * factor;
    }
}
