/*
 * A single-method contract; what force changes is left to each implementation.
 */
package com.weldeza.ads;

/**
 * Fetches an ad's video from its URL into the named file; the listener, if any, hears when it is done.
 */
public interface VideoDownloader {
    void download(String url, String fileName, boolean force, AssetDownloadListener listener);
}
