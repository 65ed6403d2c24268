/*
 * An immutable holder of one folder path; the getter returns the same final field that callers can
 * also read directly.
 */
package com.weldeza.ads;

/** The cache folder of one kind of video ad (CacheDirFactory.getICacheDir). */
public class VideoCacheDir {
    public final String directory;

    public VideoCacheDir(String directory) {
        this.directory = directory;
    }

    public String getDirectory() {
        return directory;
    }
}
