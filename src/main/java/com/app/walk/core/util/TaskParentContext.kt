/*
 * Chains task parents through parent. Because it uses the shared key, adding it to a context
 * replaces any earlier task parent.
 */
package com.app.walk.core.util

import kotlin.coroutines.CoroutineContext

/**
 * A task parent of its own, optionally under another one (null for a scope's root).
 */
class TaskParentContext(@JvmField val parent: TaskParent?) : TaskParent {
    override val key: CoroutineContext.Key<*>
        get() = TaskParent.Key.key
}
