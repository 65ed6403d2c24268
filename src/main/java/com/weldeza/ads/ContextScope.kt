package com.weldeza.ads

import kotlin.coroutines.CoroutineContext

/**
 * A scope that carries a coroutine context (EmptyContextProvider carries the empty one).
 */
interface ContextScope {
    val coroutineContext: CoroutineContext
}
