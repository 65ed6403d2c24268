package com.weldeza.ads

/**
 * Requests the dispatch path knows by identity.
 */
object Dispatchers {
    /** The marker request: a listener seeing it (FlagListener) raises its flag. */
    @JvmField
    val markerRequest = Request2()
}
