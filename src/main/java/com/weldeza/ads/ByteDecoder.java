/*
 * Builds its StringDecoder base with 0 and adds nothing else, so all its behaviour comes from the
 * base.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder some ad helpers read their hidden strings through. Like StringDecoder, it decodes nothing: the app's
 * string obfuscation is deliberately not reproduced here.
 */
public class ByteDecoder extends StringDecoder {

    public ByteDecoder() {
        super(0);
    }
}
