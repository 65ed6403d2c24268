/*
 * Adapts an integer event kind to an exoplayer ListenerSet event. The event calls one of three
 * PlayerEventListener callbacks on each listener.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ConsumerDispatch implements ListenerSet.Event {
    public final int type;

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((PlayerEventListener) obj).onPrimaryEvent();
                return;
            case 1:
                ((PlayerEventListener) obj).onSecondaryEvent();
                return;
            // Every type other than 0 and 1 lands here, so for example type 5 calls onOtherEvent.
            default:
                ((PlayerEventListener) obj).onOtherEvent();
                return;
        }
    }

    /**
     * Only type is kept; the period info, source and payload arguments are not stored.
     */
    public ConsumerDispatch(PlayerEventListener.PeriodInfo eventData, EventSource source, EventPayload payload, int type) {
        this.type = type;
    }
}
