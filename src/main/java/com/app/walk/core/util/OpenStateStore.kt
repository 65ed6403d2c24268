/*
 * One shared list of page names, paired with a read/write lock that callers take around the list.
 * The state is formatted afresh on each call, in the default time zone with Locale.US digits, so a
 * value stored on an earlier day stops matching at midnight.
 */
package com.app.walk.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.locks.ReentrantReadWriteLock
import com.app.walk.sdk.common.JsonReplyBase

/**
 * The pages whose open state the task SDK keeps. When the task tab shows one of them it stores
 * getState() under "open_state_page_<name>"; a stored value equal to the current state means the
 * page has been opened in the current period (the day).
 */
class OpenStateStore private constructor() : JsonReplyBase() {

    /** Held by the readers of the names (ActionHandlerMap's open-page state list). */
    @JvmField
    val lock = ReentrantReadWriteLock()

    /** Names of the pages whose open state is kept. */
    @JvmField
    val names: ArrayList<String> = ArrayList()

    /** The value an opened page is stored with now: today's date. */
    fun getState(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * Created lazily with double-checked locking. The volatile field publishes a finished instance
     * to other threads, and the inner null check keeps two racing callers from building two
     * instances.
     */
    companion object {
        @Volatile
        private var instance: OpenStateStore? = null

        @JvmStatic
        fun getInstance(): OpenStateStore =
            instance ?: synchronized(OpenStateStore::class.java) {
                instance ?: OpenStateStore().also { instance = it }
            }
    }
}
