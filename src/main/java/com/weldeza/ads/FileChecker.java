/*
 * Answers whether a path exists.
 */
package com.weldeza.ads;

import java.io.File;

/**
 * Checks on files by path.
 */
public class FileChecker {

    /**
     * Whether a file or directory exists at the path.
     */
    public static boolean exists(String path) {
        // A null path gives false instead of the NullPointerException that new File(null) would
        // throw.
        return path != null && new File(path).exists();
    }
}
