/*
 * One shared AtomicInteger, so the state can be read and changed from any thread without a lock.
 */
package com.app.walk.core.util

import java.util.concurrent.atomic.AtomicInteger

/**
 * The index page's state as the SDK keeps it (0 until the page has been shown); made before the SDK starts.
 */
object IndexHelper {
    @JvmField
    val state = AtomicInteger(0)
}
