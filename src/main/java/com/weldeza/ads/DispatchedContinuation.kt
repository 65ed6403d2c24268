/*
 * Wraps a continuation so that resuming it goes through the dispatcher. The context is always the
 * wrapped continuation's own. The result is captured in a Runnable only when the dispatcher asks
 * to dispatch.
 */
package com.weldeza.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A continuation whose resumption goes through its dispatcher (on the dispatcher's thread when it asks to
 * dispatch, in place otherwise). DebugStrings prints it by its own toString.
 */
class DispatchedContinuation<in T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        val context = context
        // When no dispatch is needed, the result resumes the continuation on the calling thread
        // with no queueing.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, ${DebugStrings.toDebugString(continuation)}]"
}
