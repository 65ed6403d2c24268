/*
 * Appends two strings to a caller's builder, which keeps them, and returns the builder's full
 * text.
 */
package com.weldeza.ads;

/**
 * Text joining for messages (TableMigrator's missing-column error).
 */
public final class TextUtil {

    /** The builder's text followed by both parts. */
    public static String concat(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }
}
