/*
 * Emitter over Nothing; emit cannot receive a real value and throws NullPointerException.
 */
package com.weldeza.ads

class NothingEmitter<T> : Listener2<Nothing> {
    override fun emit(value: Nothing, continuation: Continuation2<in UnitMarker>): Any? {
        throw NullPointerException()
    }
}
