/*
 * A main-thread Runnable that carries one timer update, state and seconds, to the
 * ConnectionCallback's listener.
 */
package com.app.walk.runtime.task;

import app.ads.ConnectionCallback;

/**
 * Tells the notifier's listener, on the main thread, the state of the usage timer and its seconds.
 */
public final class TimerNotifyTask implements Runnable {
    public final ConnectionCallback notifier;
    public final int state;
    public final int seconds;

    public TimerNotifyTask(ConnectionCallback notifier, int state, int seconds) {
        this.notifier = notifier;
        this.state = state;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not when it was made, and a null listener drops
        // the update.
        ConnectionCallback.Listener listener = notifier.listener;
        if (listener != null) {
            listener.onTimerChanged(state, seconds);
        }
    }
}
