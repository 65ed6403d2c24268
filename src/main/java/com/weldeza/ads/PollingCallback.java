/*
 * start wires this runnable into its PollingTask; each later run just forwards the tick to
 * TaskCenter.notifyObservers.
 */
package com.weldeza.ads;

import android.content.Context;

import walk.xgjb.walksaturn.task.PollingTask;

/**
 * What the task centre's polling task runs (TaskCenter.task): started with the application context on the SDK's
 * worker thread, it then tells the task centre's observers at each interval.
 */
public class PollingCallback implements Runnable {
    public final PollingTask task;
    public Context context;

    public PollingCallback(PollingTask task) {
        this.task = task;
    }

    /** The first interval counts from here. */
    public void start(Context context) {
        this.context = context;
        task.lastRun = System.currentTimeMillis();
        // callback is assigned last, so the task sees this runnable only after context and lastRun
        // are already set.
        task.callback = this;
    }

    @Override
    public void run() {
        TaskCenter.notifyObservers();
    }
}
