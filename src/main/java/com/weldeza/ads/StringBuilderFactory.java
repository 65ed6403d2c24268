/*
 * Wraps new StringBuilder(start), which throws NullPointerException when start is null.
 */
package com.weldeza.ads;

public final class StringBuilderFactory {
    /**
     * A new builder that starts with the given text; callers keep appending to it.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
