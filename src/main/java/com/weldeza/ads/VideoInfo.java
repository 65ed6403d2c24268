/*
 * A mutable holder of a video's address, file hash and length, with getFileName choosing the name
 * of the cached file.
 */
package com.weldeza.ads;

/**
 * An ad's video: its address and the hash its cached file is named by (empty: the md5 of the address).
 */
public class VideoInfo {
    public String videoUrl;
    public String fileHash;
    /** Its length in seconds. */
    public double duration;

    public String getFileHash() {
        return fileHash;
    }

    /** The name its cached file has: the file hash, or the md5 of its address when there is none. */
    public String getFileName() {
        // TextUtils.isEmpty treats a null hash and an empty hash alike, so both fall back to
        // hashing videoUrl.
        return android.text.TextUtils.isEmpty(fileHash) ? Md5Util.md5(videoUrl) : fileHash;
    }
}
