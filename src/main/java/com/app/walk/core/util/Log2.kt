/*
 * Forwards messages and the on/off switch to the SDK's Log2, so both share one setting.
 */
package com.app.walk.core.util

/**
 * Debug log of the walk home; it follows the switch of com.weldeza.ads.Log2.
 */
object Log2 {
    @JvmStatic
    val isDebug: Boolean
        get() = com.weldeza.ads.Log2.enabled

    @JvmStatic
    fun log(msg: String?) {
        com.weldeza.ads.Log2.log(msg)
    }
}
