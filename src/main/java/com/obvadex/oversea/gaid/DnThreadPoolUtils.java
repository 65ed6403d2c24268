/*
 * Keeps one process-wide pool of at most two daemon threads for background work, created when
 * getInstance first reads the holder. A third task waits in the unbounded queue until one of the
 * two finishes, so two long blocking lookups delay everything else submitted here.
 */
package com.obvadex.oversea.gaid;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池: runs blocking lookups (such as the advertising id) off the caller's thread.
 */
public class DnThreadPoolUtils {

    private final ExecutorService executor;

    public static class SingletonHolder {
        private static final DnThreadPoolUtils sInstance = new DnThreadPoolUtils();

        private SingletonHolder() {
        }
    }

    private DnThreadPoolUtils() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> {
            // Every thread gets the same name, so thread dumps tell them apart only by id.
            Thread thread = new Thread(r, "DnThreadPool");
            thread.setDaemon(true);
            return thread;
        });
        // With the core timeout on, both threads exit after 30 idle seconds, and new ones start on
        // the next execute.
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static DnThreadPoolUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
