/*
 * Holds one shared StringDecoder built with the argument 0, and exposes it under three names that
 * all refer to the same object.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the SDK's loaders read their hidden strings through. Like StringDecoder, it decodes
 * nothing: the app's string obfuscation is deliberately not reproduced here.
 */
public class CodecHolder {
    public static final StringDecoder decoder = new StringDecoder(0);

    // The same decoder, under the names the web view classes read it by
    public static final StringDecoder INSTANCE = decoder;
    public static final StringDecoder codec = decoder;
}
