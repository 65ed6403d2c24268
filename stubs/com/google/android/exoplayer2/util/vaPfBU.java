// Stand-in for ExoPlayer 2's utilities (obfuscated names), which can't be had here. hEIhrqqe is the device's API level (and, as a method,
// a null-safe equals);
// QoW0FpMa finds, in a sorted array, the last index whose value is below (or, inclusive, equal to) a value.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class vaPfBU {
    public static final int hEIhrqqe = Build.VERSION.SDK_INT;

    private vaPfBU() {
    }

    /** Whether the two objects are equal, two nulls counting as equal. */
    public static boolean hEIhrqqe(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Index of the last element below {@code value} (or equal to it when {@code inclusive}) in the ascending
     * {@code array}; -1 when there is none, or 0 then when {@code stayInBounds}.
     */
    public static int QoW0FpMa(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int lo = 0;
        int hi = array.length - 1;
        int index = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                index = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
