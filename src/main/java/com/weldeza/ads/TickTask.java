/*
 * Runs on the timer's thread each tick and reads the clock once, so every polling task in the
 * manager's queue is handed the same time for that tick.
 */
package com.weldeza.ads;

import java.util.TimerTask;

import walk.xgjb.walksaturn.task.PollingTask;

/**
 * One tick of the SDK's timer: each queued polling task runs if its interval has passed.
 */
public class TickTask extends TimerTask {
    public final TimerManager manager;

    public TickTask(TimerManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        for (PollingTask task : manager.queue) {
            task.tick(now);
        }
    }
}
