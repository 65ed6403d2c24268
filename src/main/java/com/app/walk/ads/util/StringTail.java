/*
 * Appends to the given builder in place; for example, "P{a=1, b=" with "2" and '}' gives "P{a=1,
 * b=2}".
 */
package com.app.walk.ads.util;

/**
 * Ends a toString built piece by piece: the last value and the closing character.
 */
public final class StringTail {
    private StringTail() {
    }

    public static String appendLast(StringBuilder sb, String last, char end) {
        sb.append(last);
        sb.append(end);
        return sb.toString();
    }
}
