package com.weldeza.ads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Builds a channel from a context, capacity and overflow strategy.
 */
interface ChannelFactory<T> : ChannelBase<T> {
    /**
     * Creates a channel for the given [context], [capacity] and [onBufferOverflow] strategy.
     */
    fun createChannel(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelBase<T>
}
