/*
 * Static helpers only: getFloat reads one number out of a message, and merge copies every key of
 * several vaPfBU parts, in argument order, into one new object without changing the parts.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Reads typed values from an SDK message's fields (FontSizeListener); an absent field reads as 0. merge joins the
 * parts of AdColony's device info (DeviceInfoTask) into one.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static float getFloat(JSONObject payload, String key) {
        // optDouble gives 0.0 for a missing key and also for a value it cannot read as a number;
        // the double is then narrowed to float.
        return (float) payload.optDouble(key, 0.0d);
    }

    /** One object with the fields of all the parts; a field in a later part replaces the same field of an earlier. */
    public static com.adcolony.sdk.vaPfBU merge(com.adcolony.sdk.vaPfBU... parts) {
        com.adcolony.sdk.vaPfBU merged = new com.adcolony.sdk.vaPfBU();
        for (com.adcolony.sdk.vaPfBU part : parts) {
            for (Iterator<String> keys = part.keys(); keys.hasNext(); ) {
                String key = keys.next();
                try {
                    merged.put(key, part.opt(key));
                } catch (JSONException ignored) {
                    // a key is never null here
                }
            }
        }
        return merged;
    }
}
