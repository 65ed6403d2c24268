/*
 * A countdown in seconds, driven from the main thread: start zeroes elapsed and posts the first
 * tick one second later.
 */
package com.app.walk.runtime.task;

/**
 * A countdown ticking once a second on the main thread (DispatchTask kind 12 is the tick) until elapsed reaches total.
 */
public abstract class Countdown {
    // Seconds counted so far
    public double elapsed;
    // Seconds to count
    public double total;

    public Countdown(double total) {
        this.total = total;
    }

    public void start() {
        elapsed = 0.0;
        scheduleNext();
    }

    /**
     * Posts exactly one tick; nothing here repeats it, so each further tick needs another call.
     */
    public void scheduleNext() {
        UiThread.postDelayed(new DispatchTask(this), 1000L);
    }
}
