package com.weldeza.ads;

/**
 * Appends three strings to a builder in order, first to third.
 */
public final class TextAppender2 {
public static void appendAll(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
