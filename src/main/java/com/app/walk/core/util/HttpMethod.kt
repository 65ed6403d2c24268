/*
 * POST is a compile-time constant copied from the other HttpMethod object.
 */
package com.app.walk.core.util

/**
 * HTTP method names for AppDelegate.redPackCall (the same names as com.weldeza.ads.HttpMethod).
 */
object HttpMethod {
    const val POST = com.weldeza.ads.HttpMethod.POST
}
