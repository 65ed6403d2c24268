/*
 * Reads the flag on every access, so it always gives the delegate's current value.
 */
package com.app.walk.common.util

/**
 * Whether this is a debug run (stack traces of handled errors are printed only then); follows the
 * switch of com.weldeza.ads.Log2.
 */
object LogConfig {
    @JvmStatic
    val isDebug: Boolean
        get() = com.weldeza.ads.Log2.enabled
}
