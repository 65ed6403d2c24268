/*
 * Appends in place, so the caller's builder keeps the value and the suffix, and a null value is
 * appended as "null".
 */
package com.weldeza.ads;

public final class StringBuilderJoiner {
    /**
     * Appends the value and then the suffix to the builder and gives its text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
