/*
 * Builds keys by plain concatenation: ("ad_", 7, "_x") yields "ad_7_x".
 */
package com.weldeza.ads;

public final class KeyBuilder {
    public static String buildKey(String prefix, int id, String suffix) {
        return prefix + id + suffix;
    }
}
