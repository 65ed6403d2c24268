package com.weldeza.ads;

/**
 * Finishes a string begun with {@link LogText#newBuilder}: the separator and the value are appended, e.g. a
 * package name joined to a topic name.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }
}
