/*
 * Plain concatenation; a null argument becomes the text "null", so concat(null, ".tmp") gives
 * "null.tmp".
 */
package com.app.walk.ads.core;

/**
 * Builds the names of the ad SDK glue's files.
 */
public final class TTPathUtils {

    private TTPathUtils() {
    }

    /**
     * The name followed by the suffix (e.g. a file name and ".tmp").
     */
    public static String concat(String name, String suffix) {
        return name + suffix;
    }
}
