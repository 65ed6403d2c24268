/*
 * Writes app events through Log2 rather than sending them anywhere. track and click are aliases of
 * logEvent, so all three produce the same "event" line and the kind of call is not recorded.
 */
package com.weldeza.ads

/**
 * App events (ad scenes and the like). Each report is logged with its id, name and parameters.
 */
object Analytics {
    @JvmStatic
    fun report(eventId: String, name: String, params: Map<String, Any?>?) {
        // A null map prints as an empty string, so the line then ends in a space after the name.
        Log2.log("report $eventId $name ${params ?: ""}")
    }

    /**
     * An app event given as value, key pairs (value first), e.g. ("walk_redEnvelope_view", "event",
     * "show", "eventType"); a later pair with the same key replaces the earlier one. A trailing value
     * without a key is dropped.
     */
    @JvmStatic
    fun logEvent(vararg valueKeyPairs: String?) {
        // LinkedHashMap keeps insertion order, so a repeated key keeps its first position but
        // takes the later value.
        val params = LinkedHashMap<String, Any?>()
        var i = 0
        // Stops when fewer than two items remain. Five items give the pairs (0,1) and (2,3), and
        // item 4 is dropped.
        while (i + 1 < valueKeyPairs.size) {
            val key = valueKeyPairs[i + 1]
            // A pair whose key is null is skipped, while a null value is kept as null.
            if (key != null) {
                params[key] = valueKeyPairs[i]
            }
            i += 2
        }
        Log2.log("event $params")
    }

    /** The same event log under the name the task module uses. */
    @JvmStatic
    fun track(vararg valueKeyPairs: String?) = logEvent(*valueKeyPairs)

    /** A click event, given as value, key pairs like logEvent. */
    @JvmStatic
    fun click(vararg valueKeyPairs: String?) = logEvent(*valueKeyPairs)
}
