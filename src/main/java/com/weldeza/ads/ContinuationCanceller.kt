/*
 * When invoked, this cancel handler takes the parent job's cancellation cause. Unless the
 * continuation is active and already cancelling with that cause, it resumes the continuation with
 * the cause and then finishes cancellation.
 */
package com.weldeza.ads

class ContinuationCanceller(
    @JvmField val continuation: CancellableContinuationImpl<*>
) : CancelHandler() {
    override fun invoke(cause: Throwable?) = onCancel(cause)

    override fun onCancel(cause: Throwable?) {
        val continuation = continuation
        val parent = job
        val exception = parent.childJobCancellationCause()
        if (!continuation.isActive || !(continuation.state as CancellingContinuation).isCancelling(exception)) {
            continuation.resumeWithException(exception)
            continuation.finishCancel()
        }
    }
}
