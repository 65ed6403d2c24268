package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * Builds a message from a text read through a decoder and a value.
 */
public final class MessageComposer {

    private MessageComposer() {
    }

    public static String compose(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        return builder.append(decoder.decode(encoded, key)).append(value).toString();
    }
}
