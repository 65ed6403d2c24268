/*
 * Adds a capacity limit to MessageChannel's offer, using the base class's buffer and its dropped
 * callback for the message that a full queue throws away.
 */
package com.app.walk.core.util

import kotlinx.coroutines.channels.BufferOverflow

/**
 * A channel that keeps up to capacity messages; when full it refuses (SUSPEND), drops the oldest or drops the new one.
 */
class BufferedQueue<E>(
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow?,
    onUndelivered: Func1<in E, VoidResult>?
) : MessageChannel<E>(onUndelivered) {

    @Suppress("UNCHECKED_CAST")
    override fun offer(element: E): Boolean {
        var dropped: Any? = NONE
        synchronized(buffer) {
            // Below capacity the element is always added: with capacity 3 and 2 messages queued,
            // the third goes in and true is returned.
            if (buffer.size < capacity) {
                buffer.addLast(element)
                return true
            }
            // When full, DROP_OLDEST removes the head, so [a,b,c] with d offered becomes [b,c,d]
            // and a is dropped. DROP_LATEST keeps the queue as it is and drops the new element.
            // SUSPEND or a null policy refuses with false.
            when (onBufferOverflow) {
                BufferOverflow.DROP_OLDEST -> {
                    dropped = buffer.pollFirst()
                    buffer.addLast(element)
                }
                BufferOverflow.DROP_LATEST -> dropped = element
                else -> return false
            }
        }
        // dropped is called after the lock is released, so the callback never runs while holding
        // the buffer; comparing with NONE tells a real drop apart from a queued null.
        if (dropped !== NONE) {
            dropped(dropped as E)
        }
        return true
    }

    private companion object {
        val NONE = Any()
    }
}
