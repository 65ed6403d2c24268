/*
 * Queues Runnables and hands them one at a time to a shared thread pool. execute wraps each task
 * in a DispatchRunnable that receives this executor, and starts it only when nothing is active.
 * Later tasks wait in tasks until scheduleNext runs again.
 */
package com.weldeza.ads;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class SerialExecutor {
    public ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    static {
        // For example, 4 processors give 5 core threads, at most 9 threads, and a work queue that
        // holds 128 tasks. Threads above the core count exit after one idle second.
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        int CORE_POOL_SIZE = CPU_COUNT + 1;
        int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
        long KEEP_ALIVE_SECONDS = 1;
        // ThreadPoolExecutor starts threads beyond the core count only once this queue is full. A
        // task offered when both the queue and the maximum thread count are exhausted is rejected
        // by the default policy, which throws.
        LinkedBlockingDeque<Runnable> sPoolWorkQueue = new LinkedBlockingDeque<>(128);
        ThreadFactory sThreadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Threads are numbered from 1 upward in creation order.
                return new Thread(r, StringUtil.newBuilder("Serial thread #").append(mCount.getAndIncrement()).toString());
            }
        };
        THREAD_POOL_EXECUTOR =
                new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                        sPoolWorkQueue, sThreadFactory);
    }

    public Runnable active;

    public synchronized void execute(final Runnable r) {
        tasks.offer(new DispatchRunnable(this, r));
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * This changes tasks and active without taking a lock of its own. execute calls it while
     * holding this object's monitor, and other callers need that same lock.
     */
    public final void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            THREAD_POOL_EXECUTOR.execute(active);
        }
    }
}
