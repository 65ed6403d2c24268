package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.h.a.b;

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
}
