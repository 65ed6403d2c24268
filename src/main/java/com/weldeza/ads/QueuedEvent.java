/*
 * Captures an event's arguments at construction so they can be delivered later; for kind 0, invoke
 * passes index, first and second to onBandwidthEstimate in that order, and a listener that is not
 * a VideoPlayer throws ClassCastException.
 */
package com.weldeza.ads;

/**
 * An analytics event queued for the player's listeners (EventCollector); kind 0 is a bandwidth estimate.
 */
public final class QueuedEvent implements com.google.android.exoplayer2.util.OsChhs.Xw6rDY {
    public final VideoPlayer.EventTime eventTime;
    public final int index;
    public final long first;
    public final long second;
    public final int kind;

    public QueuedEvent(VideoPlayer.EventTime eventTime, int index, long first, long second, int kind) {
        this.eventTime = eventTime;
        this.index = index;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 0) {
            ((VideoPlayer) listener).onBandwidthEstimate(eventTime, index, first, second);
        }
    }
}
