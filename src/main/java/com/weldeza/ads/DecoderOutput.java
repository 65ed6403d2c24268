/*
 * An output buffer carrying one subtitle object; clear sets it to null so nothing is left in it.
 */
package com.weldeza.ads;

/**
 * A subtitle decoder's output buffer; clearing drops the subtitle it held.
 */
public class DecoderOutput extends OutputBuffer {
    public Object subtitle;

    public void clear() {
        subtitle = null;
    }
}
