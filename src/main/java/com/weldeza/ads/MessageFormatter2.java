package com.weldeza.ads;

/**
 * Joins message parts into one string, as the data binding mappers build their error texts.
 */
public final class MessageFormatter2 {
    private MessageFormatter2() {
    }

    /**
     * The prefix followed by the value's text; a null value is written as "null".
     */
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
