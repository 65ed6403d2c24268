package com.weldeza.ads

import kotlinx.coroutines.aLvQGE

/**
 * Continuation that can be resumed with a value, with an exception or with a cancellation handler.
 */
interface ResumableContinuation<in T> : Continuation2<T> {
    fun dispatchResume(context: aLvQGE, value: T)

    fun completeResume(token: Any)

    /**
     * T is contravariant, so a continuation of a supertype can be used where a subtype is
     * expected.
     */
    fun tryResume(value: T, idempotent: Any?): Any?
    fun tryResumeWithException(exception: Throwable): Any?

    fun tryResumeWithHandler(value: T, idempotent: Any?, onCancellation: Callback2<in Throwable, UnitMarker>): Any?

    fun invokeOnCancellation(handler: Callback2<in Throwable, UnitMarker>)
}
