/*
 * Calls the block directly with the coroutine as its continuation. No dispatcher is involved, and
 * an exception thrown by the block reaches the caller.
 */
package com.app.walk.core.util

/**
 * Runs a block at once in the calling thread: its immediate result is returned to the caller (the suspension marker
 * when it suspends, in which case it resumes the coroutine later).
 */
object UndispatchedStarter {
    @JvmStatic
    fun <R, T> start(
        coroutine: ScopedCoroutine<T>,
        receiver: R,
        block: CoroutineBlock<in R, in Continuation2<in T>, out Any?>
    ): Any? = block.invoke(receiver, coroutine)
}
