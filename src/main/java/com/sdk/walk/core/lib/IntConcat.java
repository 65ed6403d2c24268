/*
 * Unlike plain concatenation, a null prefix is left out instead of reading as "null": concat(null,
 * 7) gives "7", and concat("id", 7) gives "id7".
 */
package com.sdk.walk.core.lib;

/**
 * String building helper: a prefix followed by a number.
 */
public class IntConcat {

    public static String concat(String prefix, int value) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            builder.append(prefix);
        }
        return builder.append(value).toString();
    }
}
