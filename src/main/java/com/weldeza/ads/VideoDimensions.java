/*
 * An immutable pair of pixel sizes; both fields are final and set once in the constructor.
 */
package com.weldeza.ads;

/**
 * The size of decoded video, in pixels, as the video renderer reports it to its listener.
 */
public final class VideoDimensions {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
