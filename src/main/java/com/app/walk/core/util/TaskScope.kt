/*
 * The one contract every scope here meets: it exposes the context that launched tasks inherit.
 */
package com.app.walk.core.util

import kotlin.coroutines.CoroutineContext

/**
 * A scope tasks are launched in: the context they inherit.
 */
interface TaskScope {
    val coroutineContext: CoroutineContext
}
