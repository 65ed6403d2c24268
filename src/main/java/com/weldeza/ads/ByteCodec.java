/*
 * Builds its StringDecoder base with 0 and adds nothing else, so all its behaviour comes from the
 * base.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the local web server's code reads its hidden strings through. Like StringDecoder it decodes nothing:
 * the app's string obfuscation is deliberately not reproduced.
 */
public class ByteCodec extends StringDecoder {

    public ByteCodec() {
        super(0);
    }
}
