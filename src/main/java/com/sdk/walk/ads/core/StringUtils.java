/*
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
package com.sdk.walk.ads.core;

/**
 * String helpers of the ad SDK core, used where a message is built from a text and a value.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Joins a text and a value into one string; a null value reads as "null".
     */
    public static String concat(String prefix, Object value) {
        // This is Java string concatenation, so a null prefix also reads as "null": concat(null,
        // 5) gives "null5".
        return prefix + value;
    }
}
