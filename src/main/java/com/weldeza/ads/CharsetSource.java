package com.weldeza.ads;

import java.nio.charset.Charset;

public interface CharsetSource {

    Charset charset = initCharset();

    static Charset initCharset() {
        ByteDecoder decoder = Decoders.decoder;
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
