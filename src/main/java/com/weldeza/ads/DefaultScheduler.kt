/*
 * Holds one CoroutineWorkScheduler, created with the object; JvmField lets Java read it as a plain
 * field.
 */
package com.weldeza.ads

/**
 * The shared scheduler behind SchedulerHolder.defaultScheduler; TaskDispatcher6 sends every task to its
 * coroutineScheduler.
 */
class DefaultScheduler {
    @JvmField
    val coroutineScheduler = CoroutineWorkScheduler()
}
