/*
 * Accepts every offer and never drops a message, so this channel never calls onUndelivered.
 */
package com.app.walk.core.util

/**
 * A channel that keeps every message until it is received.
 */
class UnboundedQueue<E>(onUndelivered: Func1<in E, VoidResult>?) : MessageChannel<E>(onUndelivered) {
    override fun offer(element: E): Boolean {
        synchronized(buffer) {
            buffer.addLast(element)
        }
        return true
    }
}
