/*
 * Plain string concatenation, so ("x", null) gives "xnull" and nothing throws.
 */
package com.app.walk.core.ads;

/**
 * Joins a text and a value the way string concatenation does, e.g. ("x", "30") gives "x30".
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
