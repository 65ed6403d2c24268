/*
 * Appends an int and a char to the caller's builder and returns its full text.
 */
package com.weldeza.ads;

public final class StringBuilders {
    public static String appendAndGet(StringBuilder builder, int prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }
}
