/*
 * Single-method callback for TouchHandler2 events, plus a shared listener that ignores them.
 */
package com.weldeza.ads

fun interface EventListener {
    fun onEvent(touchHandler: TouchHandler2)

    object NoOpListener : EventListener {
        override fun onEvent(touchHandler: TouchHandler2) {
            // NOOP
        }
    }
}
