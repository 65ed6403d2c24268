package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskDispatcher4 {

    public AtomicBoolean running = new AtomicBoolean(false);

    public static TaskDispatcher4 instance;

    public final void enqueue(DispatchTarget result, String result2) {
        if (result == null || result2 == null) {
            return;
        }
        TaskRunnable runnable = new TaskRunnable(result, result2);
        ExecutorHolder2.executor.execute(runnable);
    }

    public static TaskDispatcher4 getInstance() {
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
