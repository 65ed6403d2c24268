/*
 * Static helpers that seed a StringBuilder with a string; of and create just delegate to
 * newBuilder.
 */
package com.weldeza.ads;

public final class StringBuilderUtil {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder of(String s) {
        return newBuilder(s);
    }

    /**
     * A builder holding "id=" with value 42 and suffix ";" yields "id=42;".
     */
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static StringBuilder create(String s) {
        return newBuilder(s);
    }
}
