/*
 * Refuses every offer and never fills the buffer, so poll on this channel always returns null.
 */
package com.app.walk.core.util

/**
 * A channel with no buffer: a message passes only straight to a waiting receiver. With nobody waiting, an offer is
 * refused.
 */
class RendezvousQueue<E>(onUndelivered: Func1<in E, VoidResult>?) : MessageChannel<E>(onUndelivered) {
    override fun offer(element: E): Boolean = false
}
