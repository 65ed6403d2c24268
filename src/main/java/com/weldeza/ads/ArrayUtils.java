/*
 * Copies a slice of one object array into another, with a bit mask that makes chosen arguments
 * fall back to defaults.
 */
package com.weldeza.ads;

/** Array copy helper used by the grid's growth step. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Copies src[start, end) into dest from destOffset and returns dest. Bits of defaults mark the arguments that take
     * their default instead of the value passed: 2 = destOffset (0), 4 = start (0), 8 = end (src.length).
     */
    public static Object[] copyRange(Object[] src, Object[] dest, int destOffset, int start, int end, int defaults) {
        if ((defaults & 2) != 0) {
            destOffset = 0;
        }
        if ((defaults & 4) != 0) {
            start = 0;
        }
        if ((defaults & 8) != 0) {
            end = src.length;
        }
        // With defaults 12 and a src of length 5, all five elements go into dest from destOffset;
        // a range past either array makes arraycopy throw.
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }
}
