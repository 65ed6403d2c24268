package com.weldeza.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the dispatcher of the main (UI) thread (Dispatchers2.mainDispatcher).
 */
object MainDispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
