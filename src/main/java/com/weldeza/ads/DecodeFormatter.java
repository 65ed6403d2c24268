/*
 * Last step of a message built with DecodeAppender: it appends the decoded text and the value to
 * the caller's builder and returns the builder's whole contents.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * Finishes a log message being built: a (hidden) label and a last value appended, the whole message returned.
 */
public final class DecodeFormatter {

    private DecodeFormatter() {
    }

    public static String format(StringDecoder decoder, byte[] encoded, byte[] key, StringBuilder builder, String value) {
        // The builder itself is changed, so it keeps this text if it is used again.
        builder.append(decoder.decode(encoded, key));
        builder.append(value);
        return builder.toString();
    }
}
