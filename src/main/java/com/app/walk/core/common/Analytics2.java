/*
 * Each method builds a fresh parameter map, turns it into an event with EventFactory.createEvent
 * and passes that to ErrorReporter.reportEvent with a null first argument. Nothing is kept between
 * calls.
 */
package com.app.walk.core.common;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;

import java.util.HashMap;

/**
 * The task SDK's page events (page loaded, closed, reloaded), sent as trace events.
 */
public class Analytics2 {

    /**
     * An event about a page.
     */
    public static void reportEvent(String eventName, String page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, params));
    }

    /**
     * An event about a page that failed, with what went wrong.
     */
    public static void reportErrorEvent(String eventName, String page, String error) {
        // Same as reportEvent, plus an "error" entry.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("error", error);
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, params));
    }

    /**
     * The result of the SDK's start-up: the code it ended with (-1 for an error) and the error text.
     */
    public static void trackCode(int code, String error) {
        HashMap<String, Object> params = new HashMap<>();
        // The int is boxed into the map; e.g. trackCode(-1, "timeout") sends {"code": -1, "error":
        // "timeout"} under "sdkInitResult".
        params.put("code", code);
        params.put("error", error);
        ErrorReporter.reportEvent(null, EventFactory.createEvent("sdkInitResult", params));
    }
}
