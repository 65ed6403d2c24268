/*
 * Holds the job it is attached to in a lateinit field, which throws
 * UninitializedPropertyAccessException if read before it is set; invoke and onCancel are left to
 * subclasses.
 */
package com.weldeza.ads

/**
 * Runs when the job it is attached to is cancelled (ContinuationCanceller is one).
 */
abstract class CancelHandler {

    /**
     * The job this handler is attached to.
     */
    lateinit var job: ParentJob

    abstract fun invoke(cause: Throwable?)

    abstract fun onCancel(cause: Throwable?)

    /**
     * A job that tells its children why they are cancelled.
     */
    interface ParentJob {
        fun childJobCancellationCause(): Throwable
    }
}
