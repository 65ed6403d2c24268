/*
 * Holds a byte array together with a separate length value; both references are final.
 */
package com.weldeza.ads;

public final class ByteChunk {

    public final byte[] data;

    public final int length;

    public ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
