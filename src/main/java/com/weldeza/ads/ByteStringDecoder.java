package com.weldeza.ads;

public final class ByteStringDecoder {

    /**
     * All callers share one decoder instance created at class load.
     */
    public static final StringDecoder decoder = new StringDecoder(2);


    public static String decode(byte[] encoded, byte[] key) {
        return decoder.xorDecode(encoded, key);
    }

}
