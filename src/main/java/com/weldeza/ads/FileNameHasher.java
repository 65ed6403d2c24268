/*
 * Maps a URL to its cache file name; the same URL always gives the same name.
 */
package com.weldeza.ads;

/**
 * The name a downloaded URL is cached under in the file cache: the hex digest of the URL.
 */
public final class FileNameHasher {

    public static String hash(String url) {
        return DigestUtil.digestToHex(url);
    }

    private FileNameHasher() {
    }
}
