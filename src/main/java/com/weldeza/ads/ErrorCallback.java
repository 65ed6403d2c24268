package com.weldeza.ads;

/**
 * A failure arrives as a message through onError, a result as a PostResponse through onLoaded.
 */
public interface ErrorCallback {
    void onError(String error);
    void onLoaded(PostResponse response);
}
