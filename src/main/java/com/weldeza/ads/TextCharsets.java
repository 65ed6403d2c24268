/*
 * Holds a shared ASCII charset constant; the private constructor keeps the class from being
 * instantiated.
 */
package com.weldeza.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets that the stream metadata decoders read text in (AppInfoTableDecoder).
 */
public final class TextCharsets {
    public static final Charset ASCII = StandardCharsets.US_ASCII;

    private TextCharsets() {
    }
}
