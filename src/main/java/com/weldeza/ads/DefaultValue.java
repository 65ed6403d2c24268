/*
 * Two static values fixed when the class loads: a thread count of at least two, and a fixed pool
 * of that size.
 */
package com.weldeza.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shared defaults for background work: the thread count and the executor sized by it.
 */
public class DefaultValue {

    /**
     * For example, one processor gives 2 threads and eight processors give 8.
     */
    public static final int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final Executor executor = Executors.newFixedThreadPool(threadCount);
}
