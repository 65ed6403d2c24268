/*
 * Logs ad events to the SDK's shared event queue and runs tasks on its background pool at a chosen
 * thread priority. The priority is set on the pooled thread for one task only and then restored.
 * Both accessors return the same shared executors each time.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Logs an ad's events to the ad SDK's log-event queue (Context2): the event's name and the ad's slot id. Runs the
 * SDK's logging tasks on its background pool, at the thread priority given.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(AdEvent event) {
        b logEvent = new b();
        logEvent.hEIhrqqe = event.name;
        // Only a String storage is used as the slot id; any other type, or null, sends null.
        logEvent.MoCLuCHt = event.storage instanceof String ? (String) event.storage : null;
        // Goes to the process-wide queue instance.
        Context2.getInstance().report(logEvent);
    }

    /** Runs an SDK task off the main thread at the priority given: the same as log(task, priority). */
    public static void ev(Runnable task, int priority) {
        // Same behaviour as the two-argument log.
        log(task, priority);
    }

    /** The SDK's pool for work off the main thread. */
    public static ExecutorService executor() {
        return BackgroundExecutor.executor;
    }

    /** The SDK's scheduled pool (timeouts). */
    public static ScheduledExecutorService scheduler() {
        return BackgroundExecutor.instance;
    }

    /**
     * The priority is set on the pooled worker thread and restored in finally, so the next task on
     * that thread runs at the old priority even if this task throws. For example, a worker at 5
     * runs the task at 1 and then returns to 5. setPriority rejects values outside 1 to 10.
     */
    public static void log(final Runnable task, final int priority) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                int previous = thread.getPriority();
                thread.setPriority(priority);
                try {
                    task.run();
                } finally {
                    thread.setPriority(previous);
                }
            }
        });
    }
}
