/*
 * Lazily created singleton that runs a TaskRunnable for a callback bridge and a string on
 * ExecutorHolder2's worker executor, dropping calls with a null argument.
 */
package com.weldeza.ads;

import app.ads.TaskDispatcher2;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskDispatcher4 {

    public AtomicBoolean running = new AtomicBoolean(false);

    public static TaskDispatcher4 instance;

    public final void enqueue(TaskDispatcher2.CallbackBridge result, String result2) {
        if (result == null || result2 == null) {
            return;
        }
        TaskRunnable runnable = new TaskRunnable(result, result2);
        ExecutorHolder2.workerExecutor.execute(runnable);
    }

    public static TaskDispatcher4 getInstance() {
        // The first check skips locking once created, and the second, inside the lock, stops two
        // threads each creating an instance.
        if (instance == null) {
            synchronized (TaskDispatcher4.class) {
                if (instance == null) {
                    instance = new TaskDispatcher4();
                }
            }
        }
        return instance;
    }
}
