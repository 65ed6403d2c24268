/*
 * defaultMode is 0, a compile-time constant that is inlined wherever it is used.
 */
package com.weldeza.ads

/**
 * The modes a task is dispatched in (TaskDispatcher6); the default is non-blocking work.
 */
object TaskModes {
    const val defaultMode = 0
}
