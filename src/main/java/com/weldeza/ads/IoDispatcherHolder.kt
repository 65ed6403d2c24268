/*
 * Exposes Dispatchers.IO through one shared field.
 */
package com.weldeza.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Holds the dispatcher for blocking IO work (Dispatchers2.ioDispatcher).
 */
object IoDispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
