/*
 * Parses one stored line into a JSON object and the kind it names. A parse either fills both
 * fields or, when the line is not JSON, clears both, so a reused record never keeps the previous
 * line's data.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracking event line as the store keeps it: a JSON object whose "type" names its kind (a line that is not JSON
 * has none). The store keeps the records of the tracking kind only (LogReporter).
 */
public class EventRecord {
    public static final String SUPPORTED_TYPE = "track";

    public final Type type = new Type();
    public JSONObject data;

    public void parse(String line) {
        try {
            data = new JSONObject(line);
            type.value = data.optString("type", null);
        } catch (JSONException e) {
            data = null;
            type.value = null;
        }
    }

    /** A record's kind. */
    public static class Type {
        String value;

        public String getValue() {
            return value;
        }
    }
}
