/*
 * Single-method callback that receives a new width and height.
 */
package com.weldeza.ads;

public interface SizeListener {
    void onSizeChanged(int width, int height);
}
