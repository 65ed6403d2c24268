/*
 * Overrides offer so that it leaves at most one message in the buffer and never refuses.
 */
package com.app.walk.core.util

/**
 * A channel that keeps only the latest message: a new one replaces any not yet received.
 */
class ConflatedQueue<E>(onUndelivered: Func1<in E, VoidResult>?) : MessageChannel<E>(onUndelivered) {
    @Suppress("UNCHECKED_CAST")
    override fun offer(element: E): Boolean {
        val replaced: Boolean
        val old: Any?
        synchronized(buffer) {
            // replaced is taken before pollFirst, so a queued null still counts and goes to
            // dropped. For example, [a] with b offered becomes [b], and a is dropped outside the
            // lock.
            replaced = buffer.isNotEmpty()
            old = buffer.pollFirst()
            buffer.addLast(element)
        }
        if (replaced) {
            dropped(old as E)
        }
        return true
    }
}
