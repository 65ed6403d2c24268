/*
 * Two static pools: a cached one that grows threads on demand and reuses idle ones, and a
 * one-thread scheduled pool that runs timed work in turn.
 */
package com.weldeza.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The SDK's pool for work off the main thread.
 */
public class BackgroundExecutor {

    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The SDK's scheduled pool (delayed and periodic work).
     */
    public static final ScheduledThreadPoolExecutor instance = new ScheduledThreadPoolExecutor(1);

    /**
     * Always goes to the cached pool, never to the scheduled one.
     */
    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
