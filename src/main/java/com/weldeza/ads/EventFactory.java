/*
 * Builds trace events as JSON objects with the event name, the current time in milliseconds and a
 * nested params object. The ad-event variant adds the position's slot id and ad type. JSON errors
 * are swallowed, so every method always returns an object, though it may be partly filled.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Builds the SDK's trace events: the event name, when it happened and its parameters, as JSON for
 * {@link ErrorReporter}.
 */
public class EventFactory {

    /**
     * An event with no ad position attached. Null parameter values are left out.
     */
    public static JSONObject createEvent(String eventName, Map<String, Object> params) {
        JSONObject event = new JSONObject();
        try {
            // Fixed keys: "event", "time" and "params".
            event.put("event", eventName);
            event.put("time", System.currentTimeMillis());
            JSONObject values = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // Entries with a null key or value are skipped; JSONObject.put with a null
                    // value would remove the key instead of storing it.
                    if (entry.getKey() != null && entry.getValue() != null) {
                        values.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            // params is always present, as an empty object when no map is given.
            event.put("params", values);
        } catch (JSONException ignored) {
        }
        return event;
    }

    /**
     * An event about an ad position: as {@link #createEvent}, with the position's slot and type
     * when one is given.
     */
    public static JSONObject createAdEvent(AdInfo2 adInfo, String eventName, Map<String, Object> params) {
        // When adInfo is null, the result is the same as a plain createEvent.
        JSONObject event = createEvent(eventName, params);
        if (adInfo != null) {
            try {
                event.put("slotId", adInfo.slotId);
                event.put("adType", adInfo.adType);
            } catch (JSONException ignored) {
            }
        }
        return event;
    }

    /**
     * An event about the given ad position (null for app-wide events); the position goes with the report, not into
     * the event.
     */
    public static JSONObject create(Object adInfo, String eventName, Map<String, Object> params) {
        // adInfo is not written into the event; only the name and params are.
        return createEvent(eventName, params);
    }
}
