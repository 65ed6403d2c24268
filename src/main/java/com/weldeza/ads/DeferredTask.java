/*
 * Runnable that stores one of two holder types plus an index and two long times, and on run
 * forwards those three values to that holder. The constructor used fixes kind, and run casts
 * payload back according to kind, so the two must stay paired. The second kind builds an event
 * time from an EventCollector's queue, records it and queues a QueuedEvent on the collector's
 * listeners.
 */
package com.weldeza.ads;

public final class DeferredTask implements Runnable {
    /**
     * 0 marks the first constructor's holder; any other value takes the default branch, which
     * expects an EventHub entry.
     */
    public final int kind;
    public final Object payload;
    public final int index;
    public final long startUs;
    public final long endUs;

    public DeferredTask(com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY holder,
                        int index, long startUs, long endUs) {
        this.kind = 0;
        this.payload = holder;
        this.index = index; this.startUs = startUs; this.endUs = endUs;
    }
    public DeferredTask(EventHub.Listener.Dispatcher.Entry holder,
                        int index, long startUs, long endUs) {
        this.kind = 1;
        this.payload = holder;
        this.index = index; this.startUs = startUs; this.endUs = endUs;
    }
    @Override public final void run() {
        switch (kind) {
            case 0:
                com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY h0 = (com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY) payload;
                h0.MoCLuCHt.a36IZUbG(index, startUs, endUs);
                break;

            default:
                EventHub.Listener.Dispatcher.Entry h1 = (EventHub.Listener.Dispatcher.Entry) payload;
                EventCollector collector = (EventCollector) h1.listener;
                EventCollector.QueueTracker tracker = collector.queueTracker;
                // The event time comes from the last entry in the tracker's queue, or from null
                // when the queue is empty.
                VideoPlayer.EventTime eventTime = collector.createEventTime(tracker.queue.isEmpty() ? null
                        : com.google.common.collect.Iterables.getLast(tracker.queue));
                QueuedEvent event = new QueuedEvent(eventTime, index, startUs, endUs, 0);
                // The same id 1006 keys the stored event time and the event queued on listeners
                // just below, so both uses must change together.
                collector.eventTimes.put(1006, eventTime);
                com.google.android.exoplayer2.util.OsChhs listeners = collector.listeners;
                listeners.MoCLuCHt(1006, event);
                listeners.hEIhrqqe();
                break;
        }
    }
}
