/*
 * Turns a field map into an org.json JSONObject for subclasses to send.
 */
package com.app.walk.sdk.common;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the senders that reply to a page with a JSON object built from a map of fields.
 */
public class JsonReplyBase {

    /**
     * The fields as a JSON object; null when there are no fields or they can't be turned into JSON.
     */
    public JSONObject buildJson(Map<String, Object> fields) {
        // Only a null map gives null here; an empty map gives an empty object.
        if (fields == null) {
            return null;
        }
        try {
            return new JSONObject(fields);
        } catch (Exception e) {
            return null;
        }
    }
}
