/*
 * Wraps JSONObject.put with null guards and a rule that keeps an existing value.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the JSON an ad request records its events in (eventType); putValue writes one key of a JSON object, keeping an
 * existing value unless told to overwrite it.
 */
public class JsonConfigHolder {
    public final JSONObject eventType = new JSONObject();

    public void putValue(JSONObject json, String key, Object value, boolean overwrite) {
        // A null object or key makes the call do nothing.
        if (json == null || key == null) {
            return;
        }
        try {
            // For {"a":1}, putValue(json, "a", 2, false) keeps 1, and true makes it 2. With
            // overwrite, a null value removes the key on Android.
            if (overwrite || !json.has(key)) {
                json.put(key, value);
            }
        } catch (JSONException e) {
            // A JSONException, such as the one for a NaN or infinite number, is printed and the
            // object is left unchanged.
            e.printStackTrace();
        }
    }
}
