/*
 * encode passes both byte arrays to the shared codec's xorDecode and returns the String it gives
 * back.
 */
package com.weldeza.ads;

public final class SqlFragments {
    public static final ObjectPool codec = new ObjectPool(2);

    public static String encode(byte[] prefix, byte[] suffix) {
        return codec.xorDecode(prefix, suffix);
    }
}
