/*
 * Declares only abstract members, namely the active flag, the current state, resuming with an
 * exception and finishing a cancel, so subclasses supply all of them.
 */
package com.weldeza.ads

/**
 * A suspended continuation that can be cancelled; ContinuationCanceller resumes it with the
 * parent's cancellation cause.
 */
abstract class CancellableContinuationImpl<in T> {

    abstract val isActive: Boolean

    /**
     * The current state; a CancellingContinuation while it is being cancelled.
     */
    abstract val state: Any?

    abstract fun resumeWithException(exception: Throwable)

    abstract fun finishCancel()
}
