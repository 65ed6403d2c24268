/*
 * Implemented by whatever collects a DataFlow; CallbackFlowImpl passes it to its block as the
 * receiver.
 */
package com.app.walk.core.util

/**
 * Receives the values a flow emits; emit returns once the value is taken (or the suspension marker).
 */
interface FlowEmitter<in T> {
    fun emit(value: T, continuation: Continuation2<in VoidResult>): Any?
}
