/*
 * Hashes a string as (hashCode + offset) * multiplier in int arithmetic, where overflow wraps.
 */
package com.weldeza.ads;

public final class HashUtil {
    public static int hash(String str, int offset, int multiplier) {
        // For example "ab" (hash 3105) with offset 1 and multiplier 31 gives 3106 * 31 = 96286.
        return (str.hashCode() + offset) * multiplier;
    }
}
