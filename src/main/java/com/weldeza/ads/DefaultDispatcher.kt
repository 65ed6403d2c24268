/*
 * Coroutine dispatcher that sends every block to its own CoroutineScheduler, built from the given
 * pool sizes, idle keep-alive in nanoseconds and name.
 */
package com.weldeza.ads

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.scheduling.CoroutineScheduler

open class DefaultDispatcher(
    val corePoolSize: Int,
    private val maxPoolSize: Int,
    private val idleWorkerKeepAliveNs: Long,
    private val schedulerName: String
) : CoroutineDispatcher()  {
    var scheduler =
        CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    override fun dispatch(context: CoroutineContext, block: Runnable) =
        scheduler.dispatch(block)

    /**
     * Yielded blocks go through tail dispatch instead of the normal scheduling path.
     */
    override fun dispatchYield(context: CoroutineContext, block: Runnable) =
        scheduler.dispatch(block, tailDispatch = true)

}
