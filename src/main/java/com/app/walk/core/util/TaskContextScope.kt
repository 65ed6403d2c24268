/*
 * Wraps an existing context as a scope; toString shows that context.
 */
package com.app.walk.core.util

import kotlin.coroutines.CoroutineContext

/**
 * A scope over a given context.
 */
class TaskContextScope(override val coroutineContext: CoroutineContext) : TaskScope {
    override fun toString(): String = "TaskContextScope(coroutineContext=$coroutineContext)"
}
