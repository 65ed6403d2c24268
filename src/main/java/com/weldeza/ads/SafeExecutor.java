/*
 * Wraps every submitted Runnable before handing it to the delegate, which still chooses the
 * thread. A thrown Exception is swallowed after ErrorTrace.trace("Executor") and none of its
 * details are passed on; Errors are not caught and still propagate.
 */
package com.weldeza.ads;

import java.util.concurrent.Executor;

/**
 * 捕获任务异常的执行器
 */
public class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(new SafeRunnable(command));
    }

    /**
     * 安全 Runnable 包装
     * 执行任务时捕获异常，防止线程崩溃
     */
    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } catch (Exception e) {
                // 捕获异常并记录，防止线程意外终止
                ErrorTrace.trace("Executor");
            }
        }
    }
}
