/*
 * Holds one event's id, times and texts, and turns them into a JSONObject keyed eventId,
 * startTime, endTime, title and desc.
 */
package com.sdk.walk.core.lib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One calendar event as CalendarUtils reads it from the calendar provider.
 */
public class CalendarEvent {
    public long id;
    public long start;
    public long end;
    public String title;
    public String description;

    /**
     * The event as the page reads it; null if the JSON cannot be built.
     */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("eventId", id);
            // The times go in as their raw long values, unconverted. A null title or description
            // makes org.json leave that key out, so the page sees it missing rather than null.
            json.put("startTime", start);
            json.put("endTime", end);
            json.put("title", title);
            json.put("desc", description);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
