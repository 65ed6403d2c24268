/*
 * The app hides many of its strings as byte arrays with a key, read back through this class. That string obfuscation
 * is deliberately not reproduced here: this class decodes nothing. It applies no key and no XOR; it returns the given
 * bytes as text unchanged, so a hidden string stays hidden (the byte arrays left in the code are empty).
 */
package com.app.walk.base.common;

import java.nio.charset.StandardCharsets;

/**
 * Holds no state, so every instance converts the same way whatever variant it was given.
 */
public class StringDecoder {

    /**
     * @param variant which of the app's schemes the decoder stood for; not used, as no scheme is reproduced.
     */
    public StringDecoder(int variant) {
    }

    /**
     * The given bytes as UTF-8 text, unchanged; the key is not applied.
     */
    public String decode(byte[] encoded, byte[] key) {
        // A null encoded array throws NullPointerException; malformed UTF-8 bytes become the
        // replacement character instead of throwing.
        return new String(encoded, StandardCharsets.UTF_8);
    }

    /**
     * The given bytes as UTF-8 text, unchanged; the key is not applied.
     */
    public String xorDecode(byte[] encoded, byte[] key) {
        // Does the same conversion as decode, kept as a separate entry point for callers that use
        // this name.
        return new String(encoded, StandardCharsets.UTF_8);
    }

    /**
     * The given bytes as UTF-8 text, unchanged; the key is not applied (the name AesCrypto reads it by).
     */
    public String decodeText(byte[] encoded, byte[] key) {
        // Delegates to decode, so both names share one conversion.
        return decode(encoded, key);
    }
}
