/*
 * Builds request bodies only; sending them is left to the caller.
 */
package com.app.walk.core.util

import com.weldeza.ads.BaseRepository
import org.json.JSONObject

/**
 * Requests of the red-envelope screen.
 */
class RedPacketRepository : BaseRepository() {

    /** Body of drawRedPack: the id of the envelope to open. */
    fun buildDrawBody(redId: Long): String {
        // Example: redId 42 gives {"id":42}, with the id as a JSON number.
        val json = JSONObject()
        json.put("id", redId)
        return json.toString()
    }
}
