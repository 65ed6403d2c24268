/*
 * Holds one static thread pool for background jobs, built during class setup from the static queue
 * and thread factory.
 */
package com.weldeza.ads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared pool for background work of the screens (marquee ticks, cache jobs): five threads, an
 * unbounded queue, idle threads released after 3 seconds.
 */
public final class ExecutorHolder {

    public static final ExecutorHolder instance = new ExecutorHolder();

    public static final ExecutorHolder INSTANCE = instance;

    public static LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public static final ThreadFactory factory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            // Daemon threads named app-worker-1, app-worker-2 and so on; they do not hold the JVM
            // open.
            Thread thread = new Thread(r, "app-worker-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    };

    /**
     * Must stay below queue and factory: statics are set in declaration order, and above them
     * newExecutor would get nulls, which the pool constructor rejects.
     */
    public static ThreadPoolExecutor executor = newExecutor();

    private ExecutorHolder() {
    }

    private static ThreadPoolExecutor newExecutor() {
        // With core and max both 5 and an unbounded queue, at most five jobs run at once; the
        // sixth waits in the queue.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 5, 3, TimeUnit.SECONDS, queue, factory);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
