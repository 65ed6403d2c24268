package com.weldeza.ads

/**
 * App events (ad scenes and the like). Each report is logged with its id, name and parameters.
 */
object Analytics {
    @JvmStatic
    fun report(eventId: String, name: String, params: Map<String, Any?>?) {
        Log2.log("report $eventId $name ${params ?: ""}")
    }

    /**
     * Logs an app event given as value/key pairs, e.g. ("walk_redEnvelope_view", "event", "show",
     * "eventType", ...).
     */
    @JvmStatic
    fun logEvent(vararg valueKeyPairs: String) {
        val params = LinkedHashMap<String, String>()
        var i = 0
        while (i + 1 < valueKeyPairs.size) {
            params[valueKeyPairs[i + 1]] = valueKeyPairs[i]
            i += 2
        }
        Log2.log("event $params")
    }
}
