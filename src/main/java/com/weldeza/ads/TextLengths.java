/*
 * Supplies a null-tolerant length sum for sizing string builders; it keeps no state.
 */
package com.weldeza.ads;

/** Capacity helper for string builders: the length a text adds to a running total. */
public final class TextLengths {

    private TextLengths() {
    }

    /**
     * Adds the length of text (as String.valueOf shows it, so null counts as "null") to total.
     */
    public static int addLength(String text, int total) {
        // For example, addLength(null, 3) gives 7, and addLength("ab", 3) gives 5.
        return String.valueOf(text).length() + total;
    }
}
