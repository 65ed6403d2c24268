/*
 * Holds the failure of one image load: the same three values that ImageCallback.onFail receives.
 */
package com.weldeza.ads;

/**
 * Why an image load failed: the code and message its callback was given, and the cause (may be null).
 */
public class ImageError {

    public final int code;

    public final String message;

    public final Throwable cause;

    public ImageError(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
