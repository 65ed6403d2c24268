package com.app.walk.core.common;

public class StringUtil {

    /** Whether s is null or holds only whitespace. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
