/*
 * A doubly linked node whose volatile next and prev links are read and written through shared
 * field updaters, so subclasses decide when a node counts as removed. unlink walks back past
 * removed predecessors and forward past removed successors, then joins the survivors directly. It
 * repeats while either end it chose has itself become removed. A next link holding the closed
 * marker reads as null, which makes the node the tail.
 */
package com.weldeza.ads

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public abstract class LinkedNode<N : LinkedNode<N>>(prev: N?) {
    @Volatile
    private var _next: Any? = null
    @Volatile
    private var _prev: Any? = prev

    public abstract val isRemoved: Boolean

    @Suppress("UNCHECKED_CAST")
    public fun getNext(): N? {
        val next = nextUpdater.get(this)
        return if (next === Markers.CLOSED_MARKER) null else next as N?
    }

    public val isTail: Boolean
        get() = getNext() == null

    // Skips removed neighbours on both sides and links the remaining ones to each other.
    public fun unlink() {
        var nextRemoved: LinkedNode<*>?
        var nextNext: N
        do {
            nextRemoved = _prev as LinkedNode<*>?

            while (nextRemoved != null && nextRemoved.isRemoved) {
                // A null predecessor means the walk reached the head.
                nextRemoved = prevUpdater.get(nextRemoved) as LinkedNode<*>?
            }

            // A live successor must exist. A null next here throws at the !! check.
            nextNext = getNext()!!
            while (nextNext.isRemoved) {
                nextNext = nextNext.getNext()!!
            }

            // The successor's back link is set before the predecessor's forward link.
            prevUpdater.set(nextNext, nextRemoved)
            if (nextRemoved != null) {
                nextUpdater.set(nextRemoved, nextNext)
            }

        } while (nextNext.isRemoved || (nextRemoved != null && nextRemoved.isRemoved))

    }

    public companion object {
        @JvmField
        public val nextUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_next")

        @JvmField
        public val prevUpdater: AtomicReferenceFieldUpdater<LinkedNode<*>, Any?> =
                AtomicReferenceFieldUpdater.newUpdater(LinkedNode::class.java, Any::class.java, "_prev")

        public fun peekNext(node: LinkedNode<*>): Any? = nextUpdater.get(node)
    }

}
