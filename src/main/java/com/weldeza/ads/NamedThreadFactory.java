/*
 * Thread factory that names each new thread with a fixed prefix plus a running number.
 */
package com.weldeza.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *线程工厂
 **/
public class NamedThreadFactory implements ThreadFactory {

    /**
     * getAndIncrement gives concurrent callers distinct numbers, starting with #1 for the first
     * thread.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, StringBuilderUtil.newBuilder("Chartboost Thread #").append(threadCount.getAndIncrement()).toString());
    }
}
