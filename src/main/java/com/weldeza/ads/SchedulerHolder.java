/*
 * Pairs a SchedulerOwner with its own single-thread scheduled executor and slots for two pending
 * tasks, alongside one process-wide DefaultScheduler.
 */
package com.weldeza.ads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class SchedulerHolder {
    /** The scheduler that TaskDispatcher6 sends its tasks to, shared by the process. */
    public static final DefaultScheduler defaultScheduler = new DefaultScheduler();

    public final SchedulerOwner owner;
    public final ScheduledExecutorService executor;
    /**
     * Both futures are null until assigned, and they hold handles that a caller can cancel or
     * query.
     */
    public ScheduledFuture<?> refreshFuture;
    public ScheduledFuture<?> retryFuture;

    public SchedulerHolder(SchedulerOwner owner) {
        this.owner = owner;
        // Each holder gets a separate thread, so its tasks run one at a time in time order.
        executor = Executors.newSingleThreadScheduledExecutor();
    }
}
