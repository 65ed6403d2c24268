/*
 * Used by the queues for undelivered messages, and by DispatchedResume and CoroutineStarter.
 */
package com.app.walk.core.util

/**
 * A function of one argument (the transform Logger2.appendTo applies, the block a coroutine is started from).
 */
interface Func1<in T, out R> {
    fun invoke(t: T): R
}
