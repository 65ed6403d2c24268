/*
 * Declares the registration a child needs from its parent job. It is one call that takes the
 * handler as a Callback2 from the optional cause to UnitMarker and returns the Disposable that
 * unregisters it.
 */
package com.weldeza.ads

/**
 * A job that others hang on: a child link names it as its parent, and a handler registered with
 * invokeOnCompletion is called with the cause (null when it completed normally) once it completes
 * (or, with onCancelling, as soon as it starts cancelling); the returned handle takes the handler
 * off again.
 */
interface JobParent {
    fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Callback2<Throwable?, UnitMarker>
    ): Disposable
}
