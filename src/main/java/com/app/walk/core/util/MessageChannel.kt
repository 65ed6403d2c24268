/*
 * Subclasses put messages into one shared deque and poll takes them out. Every access locks on
 * that deque, so offer and poll may run on different threads.
 */
package com.app.walk.core.util

import java.util.ArrayDeque

/**
 * A channel of messages between coroutines. Senders offer, receivers poll; the subclasses decide how much is kept
 * (Logger2.createChannel picks one from the capacity and overflow policy).
 */
abstract class MessageChannel<E>(@JvmField protected val onUndelivered: Func1<in E, VoidResult>?) {

    /**
     * The deque is typed Any? so subclasses can store any E; poll casts each message back without
     * a check.
     */
    @JvmField
    protected val buffer = ArrayDeque<Any?>()

    /** Offers a message; false when the channel cannot take it now. */
    abstract fun offer(element: E): Boolean

    /** Takes the oldest message, or null when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun poll(): E? = synchronized(buffer) {
        if (buffer.isEmpty()) null else buffer.pollFirst() as E
    }

    /**
     * Passes an undelivered message to the optional callback; without a callback the message is
     * simply lost.
     */
    protected fun dropped(element: E) {
        onUndelivered?.invoke(element)
    }

    object Factory {
        /** Buffer size of a channel made with the default (buffered) capacity. */
        @JvmField
        val defaultCapacity: Int = 64
    }
}
