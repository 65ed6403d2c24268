/*
 * One callback, onAssetsDownloaded, reporting success and the downloaded count out of total.
 */
package com.weldeza.ads;

/**
 * Hears when the assets of an ad have been downloaded, or failed to (AssetDownloadCallback).
 */
public interface AssetDownloadListener {
    void onAssetsDownloaded(boolean success, int downloaded, int total);
}
