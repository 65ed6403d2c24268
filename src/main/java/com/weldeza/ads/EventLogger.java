package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Logs an ad's events to the ad SDK's log-event queue (Context2): the event's name and the ad's slot id.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(AdEvent event) {
        b logEvent = new b();
        logEvent.hEIhrqqe = event.name;
        logEvent.MoCLuCHt = event.storage instanceof String ? (String) event.storage : null;
        Context2.getInstance().report(logEvent);
    }

    /** Runs an SDK task on the background pool (its priority is not used by the pool). */
    public static void ev(Runnable task, int priority) {
        BackgroundExecutor.executor.execute(task);
    }

    /** The SDK's pool for work off the main thread. */
    public static ExecutorService executor() {
        return BackgroundExecutor.executor;
    }

    /** The SDK's scheduled pool (timeouts). */
    public static ScheduledExecutorService scheduler() {
        return BackgroundExecutor.instance;
    }
}
