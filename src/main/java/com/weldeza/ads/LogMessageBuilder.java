package com.weldeza.ads;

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
}
