/*
 * Packs a message into a one-entry parameter map, builds a named event from it and passes that
 * event to the error reporter.
 */
package analytics.base.events;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;

import java.util.HashMap;

/**
 * The push side's analytics events (e.g. how a push-token request ended), sent as trace events.
 */
public class EventReporter {

    /**
     * An event with the message it concerns.
     */
    public static void report(String eventName, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("message", message);
        // The first argument is null; the name and message travel only inside the built event.
        ErrorReporter.reportEvent(null, EventFactory.createEvent(eventName, params));
    }
}
