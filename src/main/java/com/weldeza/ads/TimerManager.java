/*
 * Keeps one lazily built instance through double-checked locking on a volatile field. Its queue
 * and lock are created together with it, while timer starts null and is left for a caller to
 * assign before any tick can run.
 */
package com.weldeza.ads;

import java.util.Timer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The SDK's one timer: RegisterStateHandler schedules a TickTask on it once a second, which ticks every polling task
 * in the queue.
 */
public class TimerManager {
    private static volatile TimerManager instance;
    public final TaskQueue queue = new TaskQueue();
    public final ReentrantLock lock = new ReentrantLock();
    public Timer timer;

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }
}
