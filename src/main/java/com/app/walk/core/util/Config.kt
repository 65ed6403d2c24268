/*
 * Holds one StringDecoder built with 0 and exposes it under two field names, plus a decode helper
 * that passes the bytes and the key straight to it.
 */
package com.app.walk.core.util

import com.app.walk.base.common.StringDecoder

/**
 * The decoder the Google Play helpers read their hidden strings through. Like StringDecoder it decodes nothing: the
 * app's string obfuscation is deliberately not reproduced.
 */
object Config {
    /**
     * Built when the object is first accessed; codec below refers to this same instance, so both
     * names share one decoder.
     */
    @JvmField
    val decoder: StringDecoder = StringDecoder(0)

    /** The same decoder, under the name the crypto helpers (AesCrypto) read it by. */
    @JvmField
    val codec: StringDecoder = decoder

    /** A hidden string through the decoder (IvModeRegistry reads its cipher names so): returned as given. */
    @JvmStatic
    fun decode(encoded: ByteArray, key: ByteArray): String = decoder.decode(encoded, key)
}
