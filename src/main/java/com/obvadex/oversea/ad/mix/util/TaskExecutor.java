/*
 * Runs submitted Runnables on one process-wide, fixed-size pool of daemon threads, created on
 * first access to the holder class. Work beyond the thread count waits in an unbounded FIFO queue,
 * so execute does not reject work while the pool runs.
 */
package com.obvadex.oversea.ad.mix.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background executor for the SDK's report building and file work.
 */
public class TaskExecutor {

    private final ExecutorService executor;

    public static final class InstanceHolder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();

        private InstanceHolder() {
        }
    }

    public static TaskExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TaskExecutor() {
        final AtomicInteger count = new AtomicInteger();
        // The processor count clamped to 2..4: one core gives 2 threads, three give 3 and eight
        // give 4.
        int threads = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
            // The counter keeps rising, so threads recreated after an idle timeout get new numbers
            // such as DnTask-5.
            Thread thread = new Thread(r, "DnTask-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        // Idle threads, core ones included, end after 30 seconds, so the pool holds no threads
        // while nothing is queued.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
