/*
 * Holds one string constant, computed once at class load by XOR-decoding a byte array with a
 * two-byte key.
 */
package com.weldeza.ads;

public class ConstantsHolder2 {
    public static final String DECODED;

    static {
        byte[] keySpec = new byte[]{-60, 93};
        DECODED = Decoders.INSTANCE.xorDecode(new byte[]{}, keySpec);
    }
}
