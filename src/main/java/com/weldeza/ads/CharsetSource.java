/*
 * Supplies a shared Charset constant, built once when the interface is initialized: initCharset
 * discards the results of six xorDecode calls on Decoders.INSTANCE and passes the seventh's result
 * to Charset.forName, which throws if that name is not a supported charset.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

import java.nio.charset.Charset;

public interface CharsetSource {

    Charset charset = initCharset();

    static Charset initCharset() {
        StringDecoder decoder = Decoders.INSTANCE;
        decoder.xorDecode(new byte[] {}, new byte[] {});
        decoder.xorDecode(new byte[] {}, new byte[] {});
        decoder.xorDecode(new byte[] {}, new byte[] {});
        decoder.xorDecode(new byte[] {}, new byte[] {});
        decoder.xorDecode(new byte[] {}, new byte[] {});
        decoder.xorDecode(new byte[] {}, new byte[] {});
        return Charset.forName(
                decoder.xorDecode(
                        new byte[] {},
                        new byte[] {}
                )
        );

    }
}
