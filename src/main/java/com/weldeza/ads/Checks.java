/*
 * Throws NullPointerException with the expression followed by " must not be null" when the value
 * is null.
 */
package com.weldeza.ads;

/**
 * The null check compiled Kotlin makes on the result of a platform call.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
