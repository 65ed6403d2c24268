package com.app.walk.core.util

/**
 * Implemented by a continuation that keeps the cancellable wrapper it was last suspended with, so the next suspension
 * can reuse it.
 */
interface ReusableContinuation<in T> {
    /** Takes the kept wrapper (null when none is kept); it is no longer kept afterwards. */
    fun claimReusable(): Any?
}
