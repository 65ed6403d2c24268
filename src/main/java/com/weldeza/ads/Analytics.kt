package com.weldeza.ads

/**
 * App events (ad scenes and the like). Each report is logged with its id, name and parameters.
 */
object Analytics {
    @JvmStatic
    fun report(eventId: String, name: String, params: Map<String, Any?>?) {
        Log2.log("report $eventId $name ${params ?: ""}")
    }
}
