package com.app.walk.core.util

import com.weldeza.ads.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The task SDK's event bus: an event code with an optional payload, handed to every subscriber.
 * MainDispatcher delivers on the main thread (the task tab sends 22 when a page is shown).
 */
open class EventCenter {

    fun interface Subscriber {
        fun onEvent(code: Int, data: Any?)
    }

    @JvmField
    val subscribers: MutableList<Subscriber> = CopyOnWriteArrayList()

    open fun dispatch(code: Int, data: Any?) {
        for (subscriber in subscribers) {
            subscriber.onEvent(code, data)
        }
    }

    class MainDispatcher private constructor() : EventCenter() {

        override fun dispatch(code: Int, data: Any?) {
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
