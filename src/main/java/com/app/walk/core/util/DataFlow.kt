/*
 * collect takes an emitter and a continuation, and returns a result or the suspension marker.
 */
package com.app.walk.core.util

/**
 * A cold stream of values: each collect runs the producer anew into the given emitter.
 */
interface DataFlow<out T> {
    fun collect(emitter: FlowEmitter<T>, continuation: Continuation2<in VoidResult>): Any?
}
