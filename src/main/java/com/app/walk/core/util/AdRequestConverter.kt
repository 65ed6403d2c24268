/*
 * Holds one shared table that maps an ad type number to a function turning a request string into
 * another one, or into null.
 */
package com.app.walk.core.util

/**
 * The converters from an ad request to the request a network takes, by ad type; Logger2.initSdk makes the table
 * before the SDK's modules start.
 */
object AdRequestConverter {
    /**
     * A ConcurrentHashMap, so it can be filled and read from different threads; it takes no null
     * keys or values.
     */
    @JvmField
    val registry: MutableMap<Int, (String?) -> String?> = java.util.concurrent.ConcurrentHashMap()
}
