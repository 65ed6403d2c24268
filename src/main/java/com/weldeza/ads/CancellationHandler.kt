/*
 * invoke takes an untyped argument and returns a value; subclasses define both methods.
 */
package com.weldeza.ads

/**
 * What runs when a job or a continuation is cancelled: invoke is called with the cause (a Throwable or null) and
 * hands it to onCancel (SafeHandler).
 */
abstract class CancellationHandler {
    abstract fun invoke(o: Any?): Any?

    abstract fun onCancel(cause: Throwable?)
}
