/*
 * Exposes an IO and a main coroutine dispatcher, each read once from its holder when this object
 * initializes.
 */
package com.weldeza.ads

import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers2 {
    @JvmField
    val ioDispatcher: CoroutineDispatcher = IoDispatcherHolder.dispatcher

    @JvmField
    val mainDispatcher: CoroutineDispatcher = MainDispatcherHolder.dispatcher
}
