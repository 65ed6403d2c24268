/*
 * One ByteCodec, made when the class loads and shared by every caller.
 */
package com.weldeza.ads;

/**
 * The codec MockHttpServer reads its hidden strings through (one that decodes nothing; see ByteCodec).
 */
public final class StringCodecs {

    public static final ByteCodec codec = new ByteCodec();

    private StringCodecs() {
    }
}
