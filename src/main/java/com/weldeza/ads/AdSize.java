/*
 * An immutable width and height fixed by the constructor and taken as given, without range checks.
 */
package com.weldeza.ads;

/**
 * The size a popup layer asks its banner at, in dp (GpUtil.loadBanner).
 */
public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
