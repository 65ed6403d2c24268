package com.weldeza.ads;

import java.io.File;

/**
 * File helpers of the ad SDK's requests: the size of a file or, for a folder, of all it holds (CacheSizeTask).
 */
public class RequestContext {

    public static long getFileSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
