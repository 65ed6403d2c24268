/*
 * Narrows Callback3 to a typed collect that takes a listener and a continuation.
 */
package com.weldeza.ads

interface ResumableFlow<T> : Callback3<T> {
    override fun collect(listener: Listener2<in T>, continuation: Continuation2<*>): Any?
}
