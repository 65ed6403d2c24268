/*
 * Handles tasks rejected by a ThreadPoolExecutor in one of two modes chosen at construction. Mode
 * 0 reruns the task on a fallback pool, created the first time it is needed. Any other mode drops
 * the task. The fallback pool lives in static fields of ExecutorHolder and is set up while holding
 * the lock on ExecutorHolder.instance, so every handler in mode 0 shares that one pool.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorRejectionHandler
    implements RejectedExecutionHandler
{
    public static final ExecutorRejectionHandler FALLBACK = new ExecutorRejectionHandler(0);

    public static final ExecutorRejectionHandler DISCARD = new ExecutorRejectionHandler(1);

    /**
     * Picks the branch in rejectedExecution; only 0 is matched, and every other value takes the
     * dropping branch.
     */
    public final int mode;

    public ExecutorRejectionHandler(final int mode)
    {
        this.mode = mode;
    }

    @Override
    public final void rejectedExecution(final Runnable r, final ThreadPoolExecutor executor)
    {
        switch (mode)
        {
            case 0:
                // Hand the rejected task to a lazily created fallback pool.
                ExecutorHolder instance = ExecutorHolder.instance;
                // The null check and the pool creation happen under the same lock, so they run as
                // one step for callers that lock the same object.
                synchronized (ExecutorHolder.instance)
                {
                    if (ExecutorHolder.executor == null)
                    {
                        ExecutorHolder.queue = new LinkedBlockingQueue<>();
                        // Five core and five maximum threads with a 3-second keep-alive; the
                        // LinkedBlockingQueue has no fixed capacity, so extra tasks wait in the
                        // queue instead of adding threads.
                        ExecutorHolder.executor = new ThreadPoolExecutor(5, 5,
                                3, TimeUnit.SECONDS,
                                ExecutorHolder.queue, ExecutorHolder.factory);
                        // Lets even core threads exit after 3 idle seconds, so the pool holds no
                        // threads while unused.
                        ExecutorHolder.executor.allowCoreThreadTimeOut(true);
                    }
                }
                // The null check leaves the task unrun instead of throwing if no pool is set.
                ThreadPoolExecutor threadPoolExecutor = ExecutorHolder.executor;
                if (threadPoolExecutor != null)
                {
                    threadPoolExecutor.execute(r);
                }


                break;
            // Any mode other than 0 ends here without running r.
            default:
                // The rejected task is dropped.
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = BackgroundExecutor.instance;
                byte[] b = {
                        (byte) 0x89,
                        (byte) 0x71,
                        (byte) 0x89,
                        (byte) 0x6a,
                        (byte) 0x99,
                        (byte) 0x7d,
                        (byte) 0x89,
                        (byte) 0x29,
                        (byte) 0x9e,
                        (byte) 0x6c,
                        (byte) 0x86,
                        (byte) 0x6c,
                        (byte) 0x8f,
                        (byte) 0x7d,
                        (byte) 0x89,
                        (byte) 0x6d
                };

                byte[] key = {
                        (byte) 0xec,
                        (byte) 0x9,
                };

                for (int i = 0, j = 0; i < b.length; ++i) {
                    if (j >= key.length) {
                        j = 0;
                    }
                    b[i] ^= key[j];
                    ++j;
                }
                String t = new String(b, StandardCharsets.UTF_8);
        }
    }
}
