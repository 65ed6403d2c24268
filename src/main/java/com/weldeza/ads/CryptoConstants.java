/*
 * Holds one shared ObjectPool built with the argument 0, under the name decoder.
 */
package com.weldeza.ads;

/**
 * The push module's string decoder.
 */
public final class CryptoConstants {
    private CryptoConstants() {
    }

    public static final ObjectPool decoder = new ObjectPool(0);
}
