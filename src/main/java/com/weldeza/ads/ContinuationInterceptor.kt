package com.weldeza.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context holds at most one element per key, so the companion Key finds the single
 * interceptor there.
 */
public interface ContinuationInterceptor : CoroutineContext.Element {
    /**
     * The key that defines *the* context interceptor.
     */
    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    /**
     * Returns a continuation that wraps the given [continuation] and intercepts its resumption.
     */
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    /**
     * Releases a continuation that was returned by [interceptContinuation].
     */
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)
}
