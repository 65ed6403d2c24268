/*
 * Set the public fields, then call build to get the JSON text; tidMap entries are copied in last.
 */
package com.app.walk.core.lib

import com.weldeza.ads.Builder
import org.json.JSONException
import org.json.JSONObject

/**
 * Body of the CP login (/api/user/cp/interface/v3/v18): the app's user id logged into the task
 * centre, the login type, token, flags and mode, and the extra fields of tidMap (tid).
 */
class CpLoginOptions : Builder {
    var userId: String? = null
    var type: Int = 0
    var token: String? = null
    var flags: Int = 0
    var mode: Int = 0
    var tidMap: Map<String, Any?>? = null

    /** The JSON text to post, or null when it cannot be built. */
    override fun build(): String? {
        return try {
            val json = JSONObject()
            // org.json drops a key whose value is null, so an unset userId or token is left out of
            // the body.
            json.put("userId", userId)
            json.put("type", type)
            json.put("token", token)
            json.put("flags", flags)
            json.put("mode", mode)
            tidMap?.let {
                // Added after the fixed fields, so a tidMap key such as "type" overwrites them. A
                // value JSONObject refuses, such as a NaN number, makes build return null.
                for ((key, value) in it) {
                    json.put(key, value)
                }
            }
            json.toString()
        } catch (e: JSONException) {
            null
        }
    }
}
