/*
 * Singleton context element that serves as its own key, so context[NoopCoroutineContext] returns
 * it.
 */
package com.weldeza.ads

import kotlin.coroutines.CoroutineContext

/**
 * 以自身为Key的CoroutineContext元素
 */
object NoopCoroutineContext : CoroutineContext.Element, CoroutineContext.Key<NoopCoroutineContext> {
    override val key: CoroutineContext.Key<NoopCoroutineContext>
        get() = this
}
