/*
 * Runs AsyncTaskBase tasks strictly one at a time. enqueue makes this queue the task's callback,
 * appends the task to pending, and starts it at once if nothing is current. startNext takes the
 * head of pending and executes it on a single-thread executor. Once current is set, later tasks
 * wait in pending until startNext runs again.
 */
package com.weldeza.ads;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialTaskQueue implements AsyncTaskBase.Callback {

    public final ArrayDeque<AsyncTaskBase> pending = new ArrayDeque<>();
    public AsyncTaskBase current = null;

    public final ThreadPoolExecutor executor;

    {
        executor = new ThreadPoolExecutor(
                1, 1,                       // 核心 1 线程，最大也 1
                1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()
        );
    }

    public void enqueue(AsyncTaskBase task) {
        task.callback = this;
        pending.add(task);
        if (current == null) startNext();       // 空闲就立即跑下一个
    }

    public final void startNext() {
        // poll returns null on an empty deque, which resets current so the next enqueue starts
        // immediately.
        current = pending.poll();
        if (current != null) {
            // ★ Android 平台：指定自定义 Executor
            current.executeOnExecutor(executor);
        }
    }
}
