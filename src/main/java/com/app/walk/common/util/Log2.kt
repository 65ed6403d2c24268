/*
 * Both members delegate each call to the fully qualified Log2 and keep no state of their own.
 */
package com.app.walk.common.util

/**
 * Debug log of the walk screens; it follows the switch of com.weldeza.ads.Log2.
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
