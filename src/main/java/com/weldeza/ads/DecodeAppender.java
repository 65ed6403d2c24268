/*
 * Adds two pieces to a StringBuilder the caller owns: first what the decoder returns for the
 * encoded bytes and key, then the value. Nothing is returned.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * Appends a (hidden) label and then a value to a log message being built.
 */
public final class DecodeAppender {

    private DecodeAppender() {
    }

    public static void append(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        builder.append(decoder.decode(encoded, key));
        builder.append(value);
    }
}
