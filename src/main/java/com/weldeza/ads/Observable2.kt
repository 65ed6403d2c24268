package com.weldeza.ads

/**
 * A source that can be observed; Lifecycled joins it with Lifecycle. It declares no members of its own.
 */
internal interface Observable2
