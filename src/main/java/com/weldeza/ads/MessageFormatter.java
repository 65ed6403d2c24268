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

    /** The four parts joined in order, e.g. a label, a value, a separator and a second value. */
    public static String format(String start, String value, String separator, String value2) {
        return start + value + separator + value2;
    }
}
