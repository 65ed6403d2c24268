package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * Builds the messages of the data-binding mappers' errors: a fixed text followed by the value
 * that was received, e.g. ("The tag for x is invalid. Received: ", tag).
 */
public final class MessageFormatter2 {
    private MessageFormatter2() {
    }

    /**
     * The text followed by the value as String.valueOf gives it, so a null value reads "null".
     */
    public static String format(String text, Object value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Same as format; the mappers of some modules call it under this name.
     */
    public static String concat(String text, Object value) {
        return format(text, value);
    }

    /**
     * The builder with the text the decoder gives for the bytes and then the value appended (EndcardRegistry's log
     * lines).
     */
    public static String appendDecoded(StringDecoder decoder, byte[] data, byte[] key, StringBuilder builder, String value) {
        return format(decoder, data, key, builder, value);
    }

    /**
     * Appends the decoder's text of (data, key) and then the value to the builder; the whole text is returned
     * (Logger2's task messages).
     */
    public static String format(com.app.walk.base.common.StringDecoder decoder, byte[] data, byte[] key,
            StringBuilder builder, Object value) {
        return builder.append(decoder.xorDecode(data, key)).append(value).toString();
    }
}
