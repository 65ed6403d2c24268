/*
 * Guards a delegate continuation with an atomic state, so only one resume per active period
 * reaches it. context comes from the delegate.
 */
package com.app.walk.core.util

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext

/**
 * A cancellable suspension of delegate: resumed once; a wrapper taken back from a ReusableContinuation is made active
 * again with resetStateReusable unless it was cancelled.
 */
class CancellableTask<in T>(
    @JvmField val delegate: Continuation2<T>,
    @JvmField val resumeMode: Int
) : Continuation2<T> {

    private val state = AtomicInteger(ACTIVE)

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        // compareAndSet lets exactly one of two racing resumes through; once the state has left
        // ACTIVE, later results are dropped without error.
        if (state.compareAndSet(ACTIVE, RESUMED)) {
            delegate.resumeWith(result)
        }
    }

    /** Makes a reused wrapper active again; false if it was cancelled and cannot be reused. */
    fun resetStateReusable(): Boolean {
        // A cancelled task stays cancelled, while any other state, RESUMED included, goes back to
        // ACTIVE so that the next resume is delivered.
        if (state.get() == CANCELLED) {
            return false
        }
        state.set(ACTIVE)
        return true
    }

    private companion object {
        const val ACTIVE = 0
        const val RESUMED = 1
        const val CANCELLED = 2
    }
}
