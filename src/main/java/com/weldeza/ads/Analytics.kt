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
     * An event given as value, key pairs (value first), e.g. ("walk_x", "event", "show",
     * "eventType"); a later pair with the same key replaces the earlier one. A trailing value
     * without a key is dropped.
     */
    @JvmStatic
    fun track(vararg valueKeyPairs: String?) {
        val params = LinkedHashMap<String, Any?>()
        var i = 0
        while (i + 1 < valueKeyPairs.size) {
            val key = valueKeyPairs[i + 1]
            if (key != null) {
                params[key] = valueKeyPairs[i]
            }
            i += 2
        }
        Log2.log("track $params")
    }
}
