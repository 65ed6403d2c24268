package com.weldeza.ads;

import java.util.concurrent.ExecutorService;

/**
 * 实现了接口 ResultCallback，这个 ExecutorCallbackDispatcher 类允许在不同的执行器中执行结果回调。
 */
public class ExecutorCallbackDispatcher implements ResultCallback {
    public final ResultCallback delegate;
    public final ExecutorService executor;

    /**
     * 构造函数，用于初始化类的成员变量。
     * @param executor 用于执行回调的执行器。
     * @param delegate 表示实际处理结果的回调对象。
     */
    public ExecutorCallbackDispatcher(ExecutorService executor, ResultCallback delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * 在 onFirstResult 方法中，如果 delegate 为空，则什么也不做。
     * 否则，通过调用 executor.execute(Runnable)，将一个 Runnable 提交到执行器中执行，
     * 该 Runnable 调用 delegate.onFirstResult(first, second)。
     */
    @Override
    public void onFirstResult(final String first, final String second) {
        if (delegate == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                delegate.onFirstResult(first, second);
            }
        });
    }

    /**
     * 类似地，在 onSecondResult 方法中，如果 delegate 为空，则什么也不做。
     * 否则，通过调用 executor.execute(Runnable)，将一个 Runnable 提交到执行器中执行，
     * 该 Runnable 调用 delegate.onSecondResult(first, second)。
     */
    @Override
    public void onSecondResult(final String first, final String second) {
        if (delegate == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                delegate.onSecondResult(first, second);
            }
        });
    }
}
