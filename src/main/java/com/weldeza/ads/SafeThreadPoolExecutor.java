/*
 * Thread pool whose execute and submit calls swallow an OutOfMemoryError thrown while handing off
 * a task, so the caller gets no error when a worker thread cannot be started. execute then drops
 * the task silently, the submit methods return a SafeFuture built with null, and the fallback
 * variants run the given Runnable on the calling thread instead. Other exceptions, such as
 * rejection, still propagate.
 */
package com.weldeza.ads;

import com.vungle.warren.persistence.kVPnpK;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SafeThreadPoolExecutor extends ThreadPoolExecutor {

    public SafeThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        // Core threads also end after keepAliveTime idle, so an idle pool can shrink to zero
        // threads.
        allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(Runnable command) {
        try {
            super.execute(command);
        } catch (OutOfMemoryError e) {
        }
    }

    public void executeWithFallback(Runnable command, Runnable fallback) {
        try {
            super.execute(command);
        } catch (OutOfMemoryError e) {
            fallback.run();
        }
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        try {
            return super.submit(runnable);
        } catch (OutOfMemoryError e) {
            return new SafeFuture<Object>(null);
        }
    }

    @Override
    public <T> Future<T> submit(Runnable runnable, T t) {
        try {
            return super.submit(runnable, t);
        } catch (OutOfMemoryError e) {
            return new SafeFuture<T>(null);
        }
    }

    /**
     * On the error path the fallback is cast to kVPnpK.lBn6La before running, so a Runnable of
     * another type throws ClassCastException there.
     */
    public Future<?> submitWithFallback(Runnable runnable, Runnable fallback) {
        try {
            return super.submit(runnable);
        } catch (OutOfMemoryError e) {
            ((kVPnpK.lBn6La) fallback).run();
            return new SafeFuture<Object>(null);
        }
    }

    @Override
    public <T> Future<T> submit(Callable<T> tCallable) {
        try {
            return super.submit(tCallable);
        } catch (OutOfMemoryError e) {
            return new SafeFuture<T>(null);
        }
    }
}
