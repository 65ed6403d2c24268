package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

public final class ByteStringDecoder {

    /**
     * All callers share one decoder instance created at class load.
     */
    public static final StringDecoder decoder = new StringDecoder(2);

    /**
     * The same decoder, under the name DeviceInfo2 reads it by.
     */
    public static final StringDecoder instance = decoder;


    public static String decode(byte[] encoded, byte[] key) {
        return decoder.xorDecode(encoded, key);
    }

}
