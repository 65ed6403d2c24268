/*
 * Callback resumed with a Result that holds either the value or the failure.
 */
package com.weldeza.ads

/**
 * Where a suspended piece of work carries on: it is resumed with the result (a value or a failure).
 */
interface Continuation2<in T> {
    fun resumeWith(result: Result<T>)
}
