/*
 * A mutable holder; check valid before trusting width and height.
 */
package com.weldeza.ads;

/**
 * The size an express ad's view was rendered at, and whether it is a size at all.
 */
public class RenderSize {
    public boolean valid;
    public float width;
    public float height;
}
