/*
 * A process-wide singleton reached through getInstance. Its only state is pendingPageSet and
 * flushing, both built for use from several threads.
 */
package com.app.walk.core.lib

import java.util.Collections

/**
 * Task-centre pages waiting to be closed, and whether the last flush closed them (flushing), so that
 * flushes alternate between closing the pending pages and clearing the flag.
 */
class PendingTasks private constructor() {

    /**
     * Volatile so a change made on one thread is seen by a later flush on another.
     */
    @Volatile
    var flushing: Boolean = false

    /** Names of the pending pages. */
    val pendingPageSet: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** A copy of the pending names, so that entries can be removed while going through it. */
    fun pendingPages(): List<String> = synchronized(pendingPageSet) { ArrayList(pendingPageSet) }

    companion object {
        @Volatile
        private var instance: PendingTasks? = null

        @JvmStatic
        fun getInstance(): PendingTasks =
            instance ?: synchronized(PendingTasks::class.java) {
                // Checked again inside the lock, so two first callers cannot make two instances.
                instance ?: PendingTasks().also { instance = it }
            }
    }
}
