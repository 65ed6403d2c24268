package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 *拼接解码后的文本与消息
 **/
public final class LogMessageBuilder {

    /**
     * Appends to the caller's builder, so its existing contents come first and the builder is
     * changed in place.
     */
    public static String appendDecoded(ObjectPool objectPool, byte[] bytes, byte[] keys, StringBuilder builder, String msg) {
        return builder.append(objectPool.xorDecode(bytes, keys)).append(msg).toString();
    }

    /**
     * The same, with the text read through a string decoder (the web view bridge's CodecHolder.decoder).
     */
    public static String appendDecoded(com.app.walk.base.common.StringDecoder decoder, byte[] bytes, byte[] keys,
                                       StringBuilder builder, String msg) {
        return builder.append(decoder.xorDecode(bytes, keys)).append(msg).toString();
    }
}
