package com.weldeza.ads;

/**
 * Told once how an image load ended.
 */
public interface ImageCallback {

    /**
     * The image loaded.
     */
    void onSuccess(ImageResult result);

    /**
     * The load failed with a code, a message and the cause (may be null).
     */
    void onFail(int code, String message, Throwable t);
}
