// Stand-in for ExoPlayer 2's listener set, which can't be had here. Only the event type the app's code implements:
// an event sent to each listener.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
