/*
 * Sends a job to the executor the caller supplies, or to one static single-thread worker created
 * when the class loads.
 */
package com.app.walk.sdk.common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background jobs: on the given executor, or on the SDK's own single worker when
 * none is given, so jobs queued without an executor run one after another in order.
 */
public class TaskExecutor {

    public static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static void execute(Executor executor, Runnable task) {
        // A null task is dropped without error.
        if (task == null) {
            return;
        }
        if (executor != null) {
            executor.execute(task);
        } else {
            // This class never shuts the shared worker down, so its thread stays available for
            // later jobs.
            worker.execute(task);
        }
    }
}
