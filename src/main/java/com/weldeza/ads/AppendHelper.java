/*
 * Appends strings to a caller's builder, which keeps its earlier text: sb "a" with parts "b", "c"
 * returns "abc".
 */
package com.weldeza.ads;

/**
 * Appends pieces of text to a builder.
 */
public final class AppendHelper {

    /**
     * Appends the parts in order and returns the whole text.
     */
    public static String appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            // A null part is appended as the text null.
            sb.append(part);
        }
        return sb.toString();
    }
}
