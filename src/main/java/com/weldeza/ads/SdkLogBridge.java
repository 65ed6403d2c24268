/*
 * Prepends prefix to message and passes the result, with tag, to the logger's b method.
 */
package com.weldeza.ads;

public final class SdkLogBridge {
    public static void sendWithPrefix(String prefix, String message, com.applovin.impl.sdk.v logger, String tag) {
        logger.b(tag, prefix + message);
    }
}
