/*
 * A null text prints as "null", so (null, 3) gives "null3".
 */
package com.app.walk.common.util;

/**
 * Joins a text and a number, e.g. ("[", 3) gives "[3".
 */
public final class StringUtil3 {
    private StringUtil3() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
