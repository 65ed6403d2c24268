/*
 * Keeps an in-memory, numbered log of events. track stamps each event with the next sequence
 * number and the wall-clock time, events hands out a copy, and reset clears the log and restarts
 * at 1. All three lock the same object, so no two events in one log share a number.
 */
package com.app.walk.lib.common

/**
 * The task centre's event log. Each tracked event is kept, numbered in order, until reset() starts
 * over (after the device id is reset, so events of the old id are not mixed with the new one).
 */
object EventReporter {

    class Event(
        @JvmField val seq: Int,
        @JvmField val type: Int,
        @JvmField val name: String,
        @JvmField val values: Map<String, Any>,
        @JvmField val time: Long
    )

    private val tracked = ArrayList<Event>()
    private var nextSeq = 1

    /** The events tracked since the last reset, oldest first. */
    @JvmStatic
    val events: List<Event>
        /**
         * A fresh list on each call, so callers may iterate it while other threads keep tracking.
         */
        @Synchronized get() = ArrayList(tracked)

    /**
     * Records an event of the given type; the values are copied.
     */
    @JvmStatic
    @Synchronized
    fun track(type: Int, name: String, values: Map<String, Any>) {
        val event = Event(nextSeq++, type, name, HashMap(values), System.currentTimeMillis())
        tracked.add(event)
        Logger2.info("track #${event.seq} type=$type name=$name values=${event.values}")
    }

    @JvmStatic
    @Synchronized
    fun reset() {
        tracked.clear()
        nextSeq = 1
        Logger2.info("reset")
    }
}
