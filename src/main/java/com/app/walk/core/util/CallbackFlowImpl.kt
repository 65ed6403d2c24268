/*
 * Wraps a receiver block as a DataFlow; collect passes the emitter and continuation straight
 * through and returns the block's own result, which may be the suspension marker.
 */
package com.app.walk.core.util

/**
 * A flow made from a block (Logger2.buildFlow): collecting it runs the block with the collector as receiver.
 */
class CallbackFlowImpl<T>(
    private val block: CoroutineBlock<in FlowEmitter<in T>, in Continuation2<in VoidResult>, out Any?>
) : DataFlow<T> {
    override fun collect(emitter: FlowEmitter<T>, continuation: Continuation2<in VoidResult>): Any? =
        block.invoke(emitter, continuation)
}
