/*
 * Every element of this kind uses one shared key object, so a context holds at most one task
 * parent.
 */
package com.app.walk.core.util

import kotlin.coroutines.CoroutineContext

/**
 * The context element a scope's tasks hang under; Logger2.newScope adds one when the context has none.
 */
interface TaskParent : CoroutineContext.Element {
    object Key {
        @JvmField
        val key: CoroutineContext.Key<TaskParent> = object : CoroutineContext.Key<TaskParent> {}
    }
}
