/*
 * Adds to Countdown a weakly held end listener. type tells which interface listenerRef holds: 0 a
 * CountdownListener, 1 a CountdownCallback.
 */
package com.app.walk.runtime.task;

import java.lang.ref.WeakReference;

/**
 * A countdown that tells its listener when it is over: type 0 holds a CountdownListener, any other type a
 * CountdownCallback (held weakly).
 */
public class CallbackCountdown extends Countdown {
    public final int type;
    /**
     * Weak, so the countdown keeps no listener alive, and get() returns null once the listener is
     * collected. The reference is raw, so readers cast according to type.
     */
    public final WeakReference listenerRef;

    public CallbackCountdown(double total, CountdownListener listener) {
        super(total);
        this.type = 0;
        this.listenerRef = new WeakReference<>(listener);
    }

    public CallbackCountdown(double total, CountdownCallback callback) {
        super(total);
        this.type = 1;
        this.listenerRef = new WeakReference<>(callback);
    }
}
