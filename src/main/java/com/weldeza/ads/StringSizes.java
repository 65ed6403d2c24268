/*
 * Example: capacity(1234, 6) is 4 + 6 = 10, and capacity(null, 6) is also 4 + 6 = 10, matching
 * what append writes.
 */
package com.weldeza.ads;

/**
 * Exact StringBuilder capacities for text built from a value plus a fixed-length tail.
 */
public final class StringSizes {

    private StringSizes() {
    }

    /**
     * The length of the value as text (a null value counts as "null") plus the fixed length that follows it.
     */
    public static int capacity(Object value, int fixedLength) {
        return String.valueOf(value).length() + fixedLength;
    }
}
