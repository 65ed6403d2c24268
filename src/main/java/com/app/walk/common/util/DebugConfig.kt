/*
 * Reads Logger2.enabled on every access and keeps no copy of it.
 */
package com.app.walk.common.util

import com.weldeza.ads.Logger2

/**
 * Whether this is a debug run (stack traces are printed only then); follows Logger2's switch.
 */
object DebugConfig {
    @JvmStatic
    val isDebug: Boolean
        get() = Logger2.enabled
}
