/*
 * Concatenates three strings in order; the dispatcher builds its debug log lines with it.
 */
package com.weldeza.ads;

public final class TextJoiner {

    public static String join(String part1, String part2, String part3) {
        return new StringBuilder(part1).append(part2).append(part3).toString();
    }
}
