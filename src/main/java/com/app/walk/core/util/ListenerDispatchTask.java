/*
 * A Runnable that carries a tracker, a listener set, a state and a kind; run passes the state to
 * each listener through the interface the kind selects.
 */
package com.app.walk.core.util;

import java.util.Set;

import activity.render.ActivityTracker;

/**
 * Tells a copy of ActivityTracker's listeners the state the app went into: kind 0 the foreground (resumed)
 * listeners, kind 1 the background (started) listeners.
 */
public class ListenerDispatchTask implements Runnable {
    public final ActivityTracker tracker;
    public final Set<?> listeners;
    public final int state;
    public final int kind;

    public ListenerDispatchTask(ActivityTracker tracker, Set<?> listeners, int state, int kind) {
        this.tracker = tracker;
        this.listeners = listeners;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every element must implement the listener type its kind selects, or the cast throws
        // ClassCastException and the remaining listeners are not told.
        for (Object listener : listeners) {
            // Any kind other than 0 is treated as background.
            if (kind == 0) {
                ((ActivityTracker.ForegroundListener) listener).onStateChanged(state);
            } else {
                ((ActivityTracker.BackgroundListener) listener).onStateChanged(state);
            }
        }
    }
}
