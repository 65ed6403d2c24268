/*
 * Static null checks that throw NullPointerException with Kotlin-style messages, plus a null-safe
 * equality test. For example, checkNotNullParameter(null, "view") reports "Parameter specified as
 * non-null is null: view".
 */
package com.app.walk.base.util;

/**
 * The null checks that compiled Kotlin lambdas make on their captured values and on the results
 * of platform calls.
 */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Throws without a message; the two-argument overload supplies one.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Two nulls are equal and null with "a" is not; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
