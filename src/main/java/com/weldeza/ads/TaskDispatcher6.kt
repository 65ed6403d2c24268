/*
 * Coroutine dispatcher that hands each block to the default scheduler's coroutine scheduler in the
 * default task mode.
 */
package com.weldeza.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

public object TaskDispatcher6 : CoroutineDispatcher() {

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.defaultScheduler.coroutineScheduler.dispatch(block, TaskModes.defaultMode, false)
    }

    /**
     * Differs from dispatch only in passing true as the last argument.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        SchedulerHolder.defaultScheduler.coroutineScheduler.dispatch(block, TaskModes.defaultMode, true)
    }
}
