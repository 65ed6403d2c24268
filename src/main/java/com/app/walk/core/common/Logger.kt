/*
 * Keeps no state; both members read or call Logger2 anew on every use.
 */
package com.app.walk.core.common

import com.weldeza.ads.Logger2

/**
 * The mine module's log; writes through Logger2 and follows its switch.
 */
object Logger {
    @JvmStatic
    val debug: Boolean
        get() = Logger2.enabled

    @JvmStatic
    fun log(msg: String?) {
        Logger2.log(msg)
    }
}
