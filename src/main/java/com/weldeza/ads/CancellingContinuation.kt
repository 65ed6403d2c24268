/*
 * One query: whether the continuation is cancelling with the given cause.
 */
package com.weldeza.ads

/**
 * The state of a continuation that is being cancelled.
 */
interface CancellingContinuation {
    fun isCancelling(cause: Throwable): Boolean
}
