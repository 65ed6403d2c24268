/*
 * Keeps a running total of dropped events, per log source and drop reason. Each record call adds
 * to the matching total and creates any missing level on first use.
 */
package com.weldeza.ads

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/**
 * How many events were dropped, per log source and reason (DispatchAction kind 5 records the counts of a SortItem).
 */
class DroppedEvents {
    /**
     * The outer key is the log source and the inner key the reason; each value is the sum of every
     * count recorded for that pair.
     */
    private val counts = HashMap<String, HashMap<LogEventDropped.Reason, Long>>()

    /**
     * The read-then-write on plain HashMaps must not interleave across threads, so the whole
     * update holds the instance lock.
     */
    @Synchronized
    fun record(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        val bySource = counts.getOrPut(logSource) { HashMap() }
        // A reason seen for the first time starts from 0. For example, recording 3 and then 2 for
        // the same source and reason gives 5.
        bySource[reason] = (bySource[reason] ?: 0L) + count
    }

}
