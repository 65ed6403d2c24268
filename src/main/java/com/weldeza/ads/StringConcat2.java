/*
 * Returns a new builder with the three strings joined in order, ready for more appends.
 */
package com.weldeza.ads;

public final class StringConcat2 {
    public static StringBuilder concat(String pos, String col, String value) {
        return new StringBuilder().append(pos).append(col).append(value);
    }
}
