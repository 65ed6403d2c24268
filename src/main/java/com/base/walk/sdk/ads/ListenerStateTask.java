/*
 * A queued Runnable that captures a listener and one stage state, so the state callback runs later
 * on whichever executor takes it.
 */
package com.base.walk.sdk.ads;

import com.weldeza.ads.RegistryItem;

/**
 * Tells one registered listener about a task's stage state, on the executor it is queued on.
 */
public class ListenerStateTask implements Runnable {
    public final TaskEventListener listener;
    public final RegistryItem item;
    public final String processName;
    public final int state;
    // Who queued it: 0 the task reporter, 1 a click on a finished task (ActionTask).
    public final int source;

    public ListenerStateTask(TaskEventListener listener, RegistryItem item, String processName, int state, int source) {
        this.listener = listener;
        this.item = item;
        this.processName = processName;
        this.state = state;
        this.source = source;
    }

    /** Queued for a click on a finished task (ActionTask). */
    public ListenerStateTask(TaskEventListener listener, RegistryItem item, String processName, int state) {
        // The four-argument form always sets source to 1.
        this(listener, item, processName, state, 1);
    }

    @Override
    public void run() {
        // With a null listener the run does nothing, so queuing it for an unset listener is
        // harmless.
        if (listener != null) {
            listener.onState(item, processName, state);
        }
    }
}
