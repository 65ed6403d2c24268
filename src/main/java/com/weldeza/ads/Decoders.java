package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the ad helpers read their hidden strings through. Like StringDecoder, it decodes nothing: the app's
 * string obfuscation is deliberately not reproduced here.
 */
public final class Decoders {

    public static final StringDecoder INSTANCE = new StringDecoder(0);

    // The same decoder under the name AdDispatcher reads it by.
    public static final StringDecoder byteCodec = INSTANCE;

    // The same decoder under the names AdManager (decoder) and AdRouter (instance) read it by.
    public static final StringDecoder decoder = INSTANCE;

    public static final StringDecoder instance = INSTANCE;

    // The byte decoder JsonModel reads it by.
    public static final ByteDecoder DEFAULT = new ByteDecoder();

    private Decoders() {
    }
}
