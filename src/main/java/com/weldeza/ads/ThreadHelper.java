/*
 * Hands tasks to the shared executor in BackgroundExecutor; execute gives no handle back, while
 * submit returns a Future the caller can wait on or cancel.
 */
package com.weldeza.ads;

import java.util.concurrent.Future;

/**
 * Runs the task SDK's start-up work off the calling thread, on the SDK's background pool (BackgroundExecutor).
 */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void execute(Runnable task) {
        BackgroundExecutor.executor.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return BackgroundExecutor.executor.submit(task);
    }
}
