/*
 * Its one method has an empty default, so implementers override it only when needed.
 */
package com.weldeza.ads;

/**
 * Hears that the ad of a location is cached, with the creative id (AssetDownloadCallback); ignored unless the ad takes
 * it.
 */
public interface ShowCallback {
    default void onCacheSuccess(String creativeId) {
    }
}
