/*
 * registerListener stores a listener and starts that type's handler, and sendEvent passes event
 * text to WebPageManager. The map is concurrent, so types may be registered from any thread.
 */
package com.app.walk.core.lib

import app.bridge.CallbackRegistry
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

    /**
     * Keeps the listener and runs the SDK's action handler of that type (CallbackRegistry: 1 sign-in task,
     * 2 task status, 3 channel task count, 4 open-page states), which answers through the listener.
     */
    @JvmStatic
    fun registerListener(type: Int, callback: StringCallback) {
        listeners[type] = callback
        // Made on first use under the class lock, so concurrent first registrations share one
        // registry.
        val registry = synchronized(CallbackRegistry::class.java) {
            CallbackRegistry.instance ?: CallbackRegistry().also { CallbackRegistry.instance = it }
        }
        // A type without a handler is only stored; nothing answers through its listener here.
        registry.handlers[type]?.handle(type, callback)
    }

    /** Sends the event to the loaded pages; null or empty data sends nothing. */
    @JvmStatic
    fun sendEvent(data: String?) {
        // Example: "" and null both return here; any other text is passed on as it is.
        if (data.isNullOrEmpty()) {
            return
        }
        WebPageManager.getInstance().dispatchEvent(data)
    }
}
