/*
 * Forwards task SDK events to Analytics2: a plain event with its page or, when an error text is
 * given, an error event.
 */
package com.weldeza.ads;

import com.app.walk.core.common.Analytics2;

/**
 * The task SDK's process events (CP login start, web view risk checks, register errors): an event
 * name with the page it concerns, and what went wrong when it failed. Sent as the SDK's page events.
 */
public final class EventTracker {
    /**
     * No instances can be made; it is static calls only.
     */
    private EventTracker() {
    }

    public static void track(String eventName, String page) {
        Analytics2.reportEvent(eventName, page);
    }

    public static void track(String eventName, String page, String error) {
        Analytics2.reportErrorEvent(eventName, page, error);
    }
}
