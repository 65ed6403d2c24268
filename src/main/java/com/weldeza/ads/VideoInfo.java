package com.weldeza.ads;

/**
 * An ad's video: its address and the hash its cached file is named by (empty: the md5 of the address).
 */
public class VideoInfo {
    public String videoUrl;
    public String fileHash;

    public String getFileHash() {
        return fileHash;
    }
}
