/*
 * Declares a synchronous runner: runTask executes a Task2 and returns the value its execute method
 * produces.
 */
package com.weldeza.ads;

import androidx.annotation.WorkerThread;

/**
 * 同步任务执行抽象：runTask 在后台线程执行并同步返回结果。
 */
@WorkerThread
public interface WorkerRunner {
    /**
     * 执行同步任务并返回结果。
     */
    <T> T runTask(Task2<T> task);

    /**
     * 同步任务体。
     */
    interface Task2<T> {
        T execute();
    }
}
