/*
 * Sending side of a channel with suspending send, non-suspending trySend and offer, and close
 * handling.
 */
package com.weldeza.ads

public interface SendChannel<in E> {
    public fun invokeOnClose(handler: Callback2<Throwable?, Unit>)

    public fun close(exception: Throwable? = null): Boolean

    public fun trySend(element: E): Any?

    public fun offer(element: E): Boolean

    public suspend fun send(data:E)
}
