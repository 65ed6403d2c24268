/*
 * Base class for one kind of event report body. Subclasses build the payload and name the url and
 * event. serialize merges the events and the ad unit into a copy of the stored publisher data.
 * baseData must be set before serialize is called.
 */
package com.weldeza.ads;

import com.ironsource.mediationsdk.a.c;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of one kind of the ironSource SDK's event reports (OutcomeReporter): the publisher's data with the
 * events under "events", for the report's url and event name.
 */
public abstract class EventFormatter {
    public int adUnit;
    public JSONObject baseData;

    public abstract String buildPayload(ArrayList<c> events, JSONObject publisherData);

    public abstract String getUrl();

    public abstract String getEventName();

    /** One event as JSON; null when there is none. */
    public static JSONObject toJson(c event) {
        // A null event gives null, not an empty object.
        if (event == null) {
            return null;
        }
        try {
            return new JSONObject().put("eventId", event.id);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The publisher's data with the events and the ad unit added, as text. */
    public String serialize(JSONArray events) {
        try {
            // Parsing baseData's text builds a new object, so adding to it leaves baseData itself
            // unchanged.
            JSONObject body = new JSONObject(baseData.toString());
            // "adUnit" and "events" overwrite any keys of the same names in the copy.
            body.put("adUnit", adUnit);
            body.put("events", events);
            return body.toString();
        } catch (JSONException e) {
            // Any JSON failure gives an empty string, not null.
            return "";
        }
    }
}
