/*
 * Starts a new StringBuilder holding str followed by str2; a null argument appends as the text
 * null.
 */
package com.weldeza.ads;

public final class StringConcat3 {
    public static StringBuilder concat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }
}
