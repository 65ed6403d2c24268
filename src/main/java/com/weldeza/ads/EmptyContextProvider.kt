package com.weldeza.ads

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Scope that is bound to no job and carries an empty coroutine context.
 */
object EmptyContextProvider : ContextScope {
    /**
     * Reads as EmptyCoroutineContext every time, so the scope carries no Job or dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
