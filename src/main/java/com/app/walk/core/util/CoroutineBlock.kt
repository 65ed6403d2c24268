/*
 * A two-argument call interface; CoroutineStarter and CallbackFlowImpl call it with a receiver and
 * a continuation.
 */
package com.app.walk.core.util

/**
 * A suspending block with a receiver: called with the receiver and the continuation to resume when it is done;
 * returns its result, or a suspension marker when it will resume the continuation later.
 */
interface CoroutineBlock<in A, in B, out R> {
    fun invoke(receiver: A, continuation: B): R
}
