/*
 * Passes both levels on unchanged, null messages included, to the other Log2 object; debug goes to
 * its d method.
 */
package com.app.walk.core.support

/**
 * Debug log of the lottery screens; it follows the switch of com.weldeza.ads.Log2.
 */
object Log2 {
    @JvmStatic
    fun info(msg: String?) {
        com.weldeza.ads.Log2.info(msg)
    }

    @JvmStatic
    fun debug(msg: String?) {
        com.weldeza.ads.Log2.d(msg)
    }
}
