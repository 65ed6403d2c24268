// Stand-in for ExoPlayer 2's utilities (obfuscated names), which can't be had here. hEIhrqqe is the device's API level (and, as a method,
// a null-safe equals);
// QoW0FpMa finds, in a sorted array, the last index whose value is below (or, inclusive, equal to) a value, and
// SzWa2aSt does the same in a growable LongTable; qFOv7pZ6 keeps a value within bounds; i3zPzcgR scales a time by
// multiplier / divisor without overflowing.
package com.google.android.exoplayer2.util;

import android.os.Build;

import com.weldeza.ads.LongTable;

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
        return floorIndex(array, array.length, value, inclusive, stayInBounds);
    }

    /** As QoW0FpMa, over the table's values. */
    public static int SzWa2aSt(LongTable table, long value, boolean inclusive, boolean stayInBounds) {
        return floorIndex(table.values, table.size, value, inclusive, stayInBounds);
    }

    private static int floorIndex(long[] array, int length, long value, boolean inclusive, boolean stayInBounds) {
        int lo = 0;
        int hi = length - 1;
        int index = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            // Equal values are passed over when inclusive, so [1, 3, 3, 5] and 3 give 2, the last;
            // ExoPlayer's Util.binarySearchFloor gives 1, the first.
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                index = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** The value, raised to min or lowered to max when it lies outside them. */
    public static long qFOv7pZ6(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** value * multiplier / divisor, dividing first where one of the two divides the other. */
    public static long i3zPzcgR(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        } else if (multiplier >= divisor && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return (long) (value * ((double) multiplier / divisor));
    }
}
