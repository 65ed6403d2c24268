/*
 * A single process-wide registry. isBlocked, reportState and release act as a guard so each task
 * has at most one report in flight. Callers check isBlocked, mark the task before sending, and
 * release it when the answer comes. TaskResponseHandler releases on both success and error.
 */
package com.app.walk.core.util

import com.weldeza.ads.RegistryItem
import com.weldeza.ads.ResultCallback3
import java.util.Collections

/**
 * Holds the task SDK's stage reporter. The task tab switches its reporting off when a page is paused
 * (reporter.active = false) and back on when it is shown again (Logger2.cancelTask).
 */
class StageRegistry private constructor() {

    /** The reporter of unfinished task stages; null until the SDK has made one. */
    @JvmField
    @Volatile
    var reporter: StageReporter? = null

    /** The app's listener of task results; tasks are not reported while there is none (Logger2.processTask). */
    @JvmField
    @Volatile
    var listener: ResultCallback3? = null

    /** The tasks whose report is on its way. */
    private val inFlight: MutableSet<RegistryItem> = Collections.synchronizedSet(HashSet())

    /** Whether the task's report is already on its way. */
    fun isBlocked(item: RegistryItem): Boolean = inFlight.contains(item)

    /** Records that the task's report is being sent. */
    fun reportState(item: RegistryItem) {
        // RegistryItem's equals and hashCode decide which tasks count as the same; adding one that
        // is already present changes nothing.
        inFlight.add(item)
    }

    /** The task's report is answered. */
    fun release(item: RegistryItem) {
        // Removing an item that is not in the set does nothing, so a repeated release has no
        // effect.
        inFlight.remove(item)
    }

    companion object {
        @Volatile
        private var instance: StageRegistry? = null

        /**
         * Double-checked lazy creation, the same as OpenStateStore's.
         */
        @JvmStatic
        fun getInstance(): StageRegistry =
            instance ?: synchronized(StageRegistry::class.java) {
                instance ?: StageRegistry().also { instance = it }
            }
    }
}
