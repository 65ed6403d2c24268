/*
 * Keeps the player's analytics state: a tracker of queued media periods, the last event time per
 * event kind, and the listeners to notify. As a bandwidth meter listener, it is handed its
 * estimates through the hub's dispatcher entries.
 */
package com.weldeza.ads;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.OsChhs;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the player's analytics events for its listeners (VideoPlayer): each event gets its time, is kept as the
 * last of its kind and is queued to the listeners, who hear it when the queue is sent. It hears the bandwidth meter
 * (DeferredTask).
 */
public class EventCollector implements EventHub.Listener {
    public final QueueTracker queueTracker = new QueueTracker();
    /**
     * Keyed by event kind; each new event of a kind replaces the one stored before it.
     */
    public final SparseArray<VideoPlayer.EventTime> eventTimes = new SparseArray<>();
    public final OsChhs<VideoPlayer> listeners;

    public EventCollector(OsChhs<VideoPlayer> listeners) {
        this.listeners = listeners;
    }

    /** The time of an event of the media period (null: none is playing). */
    public VideoPlayer.EventTime createEventTime(Object mediaPeriodId) {
        // Always returns a new, empty EventTime.
        return new VideoPlayer.EventTime();
    }

    /** The media periods queued for playing, the one loading last. */
    public static final class QueueTracker {
        /**
         * Ordered by queue position, so the last element is the period loading now.
         */
        public final List<Object> queue = new ArrayList<>();
    }
}
