/*
 * Cancellation handler that acts by kind on cancel. Kind 0 disposes the target, kind 1 calls the
 * callback with the cause, and any other kind resumes the continuation with the unit marker.
 */
package com.weldeza.ads

import kotlin.Result

class SafeHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : CancellationHandler() {

    constructor(target: Callback2<Throwable?, *>) : this(1, target)
    constructor(target: Continuation2<*>) : this(2, target)

    /**
     * Every branch does the same thing: the argument becomes the cause, which must be a Throwable
     * or null. The unit marker is returned.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                onCancel(o as Throwable?)
                UnitMarker
            }
            1 -> {
                onCancel(o as Throwable?)
                UnitMarker
            }
            else -> {
                onCancel(o as Throwable?)
                UnitMarker
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCancel(cause: Throwable?) {
        when (kind) {
            0 -> (target as Disposable).dispose()
            1 -> (target as Callback2<Throwable?, *>).invoke(cause)
            else -> (target as Continuation2<UnitMarker>).resumeWith(Result.success(UnitMarker))
        }
    }
}
