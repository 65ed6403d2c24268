package com.weldeza.ads

/**
 * A stack frame that knows its caller frame.
 */
interface StackFrameInfo {
    /**
     * Null when there is no caller frame to step to.
     */
    val callerFrame: StackFrameInfo?

    fun getStackTraceElement(): StackTraceElement?
}
