/*
 * Implements suppress by adding the suppressed throwable to the cause's suppressed list.
 */
package com.weldeza.ads

open class ThrowableSuppressor : PlatformSupport() {
    override fun suppress(cause: Throwable, suppressed: Throwable) {
        cause.addSuppressed(suppressed)
    }
}
