package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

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
        logEvent.MoCLuCHt = event.storage instanceof String ? (String) event.storage : null;
        Context2.getInstance().report(logEvent);
    }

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
