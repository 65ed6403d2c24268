/*
 * A global layout mode, 0 by default, held in a plain mutable static field.
 */
package com.app.walk.sdk.ads;

/**
 * How popup layers lay out their items: 0 by their layout settings (the only mode there is).
 */
public class RenderState {
    public static int mode = 0;
}
