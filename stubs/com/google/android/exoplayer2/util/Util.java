// Stand-in for ExoPlayer 2's Util class, which can't be had here. Only the helpers the app's code calls: a
// locale-independent String.format, a floor search over a sorted long array and a null-safe equality.
package com.google.android.exoplayer2.util;

import java.util.Arrays;
import java.util.Locale;

public final class Util {
    /** The device's SDK level (read, and discarded, before some deferred listener calls). */
    public static final int hEIhrqqe = android.os.Build.VERSION.SDK_INT;

    /** An empty byte array, shared. */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }

    /** Formats with the US locale, so numbers keep '.' as the decimal separator everywhere. */
    public static String formatInvariant(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /**
     * Index of the last element of the sorted array that is at or below value (inclusive) or strictly below it (not
     * inclusive); -1 if there is none, or 0 when stayInBounds is set.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Equal values may repeat; step to the first of them, then keep it only when inclusive.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (inclusive) {
                // The last of repeated equal values is taken: [1, 3, 3, 5] and 3 give 2, where
                // ExoPlayer's Util.binarySearchFloor gives 1, the first.
                while (index + 1 < array.length && array[index + 1] == value) {
                    index++;
                }
            } else {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
