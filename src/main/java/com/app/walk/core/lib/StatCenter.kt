package com.app.walk.core.lib

import app.bridge.WebPageManager
import com.weldeza.ads.StringCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * The task SDK's stat channel: the app registers one listener per stat type (1 to 4; 4 carries
 * the sign-in result) and sends events ({"event": ..., "data": ...}) to the task-centre pages.
 */
object StatCenter {

    /** The listener of each stat type; a later registration replaces the earlier one. */
    @JvmField
    val listeners: MutableMap<Int, StringCallback> = ConcurrentHashMap()

    @JvmStatic
    fun registerListener(type: Int, callback: StringCallback) {
        listeners[type] = callback
    }

    /** Sends the event to the loaded pages; null or empty data sends nothing. */
    @JvmStatic
    fun sendEvent(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        WebPageManager.getInstance().dispatchEvent(data)
    }
}
