package com.weldeza.ads;

/**
 * Holds a shared ObjectPool.
 */
public final class CipherHolder2 {

    public static final ObjectPool cipher = new ObjectPool(2);
}
