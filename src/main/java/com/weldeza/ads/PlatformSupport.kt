/*
 * An open base whose suppress is a no-op; a subclass overrides it to record suppressed throwables.
 */
package com.weldeza.ads

/**
 * What the running platform can do for throwables. Here a suppressed throwable is not recorded;
 * ThrowableSuppressor adds it to the cause where the platform keeps suppressed throwables.
 */
open class PlatformSupport {
    open fun suppress(cause: Throwable, suppressed: Throwable) {
    }
}
