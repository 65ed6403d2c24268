/*
 * Builds start continuations for plain blocks and receiver blocks. Each one wraps the completion
 * in StartContinuation, whose resume runs the block once and routes its outcome. intercept lets
 * the context's ContinuationInterceptor wrap a continuation, and adds an Intercepted shell when a
 * different object comes back. Nothing here runs a block by itself: the caller must resume the
 * returned continuation for the block to run.
 */
package com.app.walk.core.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Makes the start continuation of a block: resuming it runs the block with the completion; a value the block returns
 * at once (not the suspension marker) or a failure it throws goes to the completion.
 */
object CoroutineStarter {

    /**
     * The block is not run here; the lambda defers it until the returned continuation is resumed.
     */
    @JvmStatic
    fun <T> create(
        block: Func1<in Continuation2<in T>, out Any?>,
        completion: Continuation2<in T>
    ): Continuation2<VoidResult> = StartContinuation(completion) { block.invoke(completion) }

    @JvmStatic
    fun <R, T> createWithReceiver(
        block: CoroutineBlock<in R, in Continuation2<in T>, out Any?>,
        receiver: R,
        completion: Continuation2<in T>
    ): Continuation2<VoidResult> = StartContinuation(completion) { block.invoke(receiver, completion) }

    /** The continuation as the context's interceptor (dispatcher) wraps it; itself when there is none. */
    @JvmStatic
    fun intercept(continuation: Continuation2<VoidResult>): Continuation2<VoidResult> {
        // With no interceptor in the context, the continuation is returned as it is.
        val interceptor = continuation.context[ContinuationInterceptor] ?: return continuation
        val intercepted = interceptor.interceptContinuation(continuation)
        // A wrapped result is put in an Intercepted shell so it can be returned as a
        // Continuation2; the same object needs no shell.
        return if (intercepted === continuation) continuation else Intercepted(intercepted)
    }

    private class StartContinuation<T>(
        private val completion: Continuation2<T>,
        private val run: () -> Any?
    ) : Continuation2<VoidResult> {
        override val context: CoroutineContext
            get() = completion.context

        @Suppress("UNCHECKED_CAST")
        override fun resumeWith(result: Result<VoidResult>) {
            // A failed start never runs the block: the failure goes straight to the completion.
            val failure = result.exceptionOrNull()
            if (failure != null) {
                completion.resumeWith(Result.failure(failure))
                return
            }
            val outcome = try {
                run()
            } catch (th: Throwable) {
                completion.resumeWith(Result.failure(th))
                return
            }
            // On the suspension marker nothing is resumed here, because the block itself has taken
            // on resuming the completion; any other value, null included, counts as a success.
            if (outcome !== COROUTINE_SUSPENDED) {
                completion.resumeWith(Result.success(outcome as T))
            }
        }
    }

    private class Intercepted(private val target: Continuation<VoidResult>) : Continuation2<VoidResult> {
        override val context: CoroutineContext
            get() = target.context

        override fun resumeWith(result: Result<VoidResult>) {
            target.resumeWith(result)
        }
    }
}
