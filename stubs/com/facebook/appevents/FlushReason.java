// Stand-in for the Facebook SDK (app events), which can't be had here. Why a flush of the event queue was asked for.
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
