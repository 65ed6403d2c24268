/*
 * Copies ExecutorHolder2.workerExecutor once when the class loads, so a later change there is not
 * seen here.
 */
package com.weldeza.ads;

import java.util.concurrent.Executor;

/**
 * Where Downloader runs its asynchronous requests: the SDK's worker pool.
 */
public final class TaskExecutor {

    public static final Executor executor = ExecutorHolder2.workerExecutor;

    private TaskExecutor() {
    }
}
