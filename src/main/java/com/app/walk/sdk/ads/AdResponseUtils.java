/*
 * Serializes an AdResponse into JSON object text for the logs, with the keys unitId, title, desc
 * and callToAction.
 */
package com.app.walk.sdk.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native ads as the load logs write them.
 */
public class AdResponseUtils {

    /** The ad as json text; "null" for no ad. */
    public static String serialize(AdResponse response) {
        if (response == null) {
            return "null";
        }
        JSONObject json = new JSONObject();
        try {
            // org.json's put with a null value removes the key, so a missing text is left out
            // rather than written as null.
            json.put("unitId", response.unitId);
            json.put("title", response.title);
            json.put("desc", response.desc);
            json.put("callToAction", response.callToAction);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
