/*
 * An open event bus with a thread-safe subscriber list; dispatch calls every subscriber in turn on
 * the caller's thread. The nested MainDispatcher is a lazily made singleton that does the same
 * through ThreadUtils.runOnMainThread.
 */
package com.app.walk.core.util

import com.weldeza.ads.EventCallback
import com.weldeza.ads.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The task SDK's event bus: an event code with an optional payload, handed to every subscriber (the SDK's state
 * handlers, subscribed when the SDK starts: TaskSdkStart). A payload that is not a map reaches them as null.
 * MainDispatcher delivers on the main thread (the task tab sends 22 when a page is shown).
 */
open class EventCenter {

    /**
     * A CopyOnWriteArrayList lets subscribers be added or removed during a dispatch, and the loop
     * keeps seeing the list as it was when it began.
     */
    @JvmField
    val subscribers: MutableList<EventCallback> = CopyOnWriteArrayList()

    open fun dispatch(code: Int, data: Any?) {
        // as? yields null for a payload that is not a map, without throwing; the map's key and
        // value types are not checked.
        @Suppress("UNCHECKED_CAST")
        val message = data as? MutableMap<String, Any>
        for (subscriber in subscribers) {
            subscriber.onEvent(code, message)
        }
    }

    class MainDispatcher private constructor() : EventCenter() {

        override fun dispatch(code: Int, data: Any?) {
            // super.dispatch runs inside the lambda, so the payload cast and the loop over
            // subscribers both happen on the main thread.
            ThreadUtils.runOnMainThread { super.dispatch(code, data) }
        }

        companion object {
            @Volatile
            private var instance: MainDispatcher? = null

            @JvmStatic
            fun getInstance(): MainDispatcher =
                instance ?: synchronized(MainDispatcher::class.java) {
                    instance ?: MainDispatcher().also { instance = it }
                }
        }
    }
}
