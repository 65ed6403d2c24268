package com.app.walk.common.util;

/**
 * Joins a text and a value the way string concatenation does: a null value reads "null".
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
