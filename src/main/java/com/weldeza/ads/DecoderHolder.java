/*
 * Holds one shared ObjectPool, created with 0, under the static name decoder.
 */
package com.weldeza.ads;

public final class DecoderHolder {

    public static final ObjectPool decoder = new ObjectPool(0);
}
