/*
 * Resumes first and then tells the callback of a failure; a success never reaches the callback,
 * and a null callback is skipped.
 */
package com.app.walk.core.util

/**
 * Resumes a (possibly intercepted) continuation with a result; the cancellation callback, when given, is told of a
 * failure the continuation was resumed with.
 */
object DispatchedResume {

    @JvmStatic
    fun <T> resumeCancellable(
        continuation: Continuation2<T>,
        result: Result<T>,
        onCancellation: Func1<in Throwable, VoidResult>?
    ) {
        // The callback runs only after resumeWith has returned, on the same thread.
        continuation.resumeWith(result)
        val failure = result.exceptionOrNull()
        if (failure != null && onCancellation != null) {
            onCancellation.invoke(failure)
        }
    }

    /** resumeCancellable with its default arguments: bit 2 of mask leaves out the cancellation callback. */
    @JvmStatic
    fun <T> resumeCancellableDefault(
        continuation: Continuation2<T>,
        result: Result<T>,
        onCancellation: Func1<in Throwable, VoidResult>?,
        mask: Int
    ) {
        // mask follows the default-argument bit pattern: with mask 2 the callback is dropped even
        // when one is passed, and with mask 0 it is kept.
        resumeCancellable(continuation, result, if ((mask and 2) != 0) null else onCancellation)
    }
}
