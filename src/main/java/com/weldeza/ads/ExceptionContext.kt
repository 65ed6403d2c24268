/*
 * Coroutine context element that carries a Throwable and is found through its companion Key.
 */
package com.weldeza.ads

import kotlin.coroutines.CoroutineContext

class ExceptionContext(val exception: Throwable) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ExceptionContext>

    override val key: CoroutineContext.Key<*>
        get() = Key
}
