/*
 * Passes its result straight to completion, so the caller resumes with exactly the value or
 * exception the block ended with. Its scope context is the context it was built with.
 */
package com.app.walk.core.util

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that is also the scope of the block it runs: its outcome goes on to the caller's completion.
 */
class ScopedCoroutine<in T>(
    override val context: CoroutineContext,
    @JvmField val completion: Continuation2<T>
) : TaskScope, Continuation2<T> {

    override val coroutineContext: CoroutineContext
        get() = context

    override fun resumeWith(result: Result<T>) {
        completion.resumeWith(result)
    }
}
