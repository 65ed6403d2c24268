package com.app.walk.core.util

import com.app.walk.base.common.StringDecoder

/**
 * The decoder the Google Play helpers read their hidden strings through. Like StringDecoder it decodes nothing: the
 * app's string obfuscation is deliberately not reproduced.
 */
object Config {
    @JvmField
    val decoder: StringDecoder = StringDecoder(0)
}
