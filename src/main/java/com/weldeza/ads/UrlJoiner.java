/*
 * Joins base, the payload's string form and suffix, in that order, into a new StringBuilder.
 */
package com.weldeza.ads;

public final class UrlJoiner {

    public static StringBuilder concat(String base, Payload payload, String suffix) {
        return new StringBuilder().append(base).append(payload).append(suffix);
    }

}
