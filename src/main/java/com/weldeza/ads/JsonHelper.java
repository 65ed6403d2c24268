/*
 * Thin wrappers over JSONObject's opt readers for int and boolean.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Reads typed values from an SDK message's JSON fields (RewardResult); an absent or mistyped field reads as 0 or false.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    public static int getInt(JSONObject data, String key) {
        // optInt also reads numeric strings, so "5" gives 5; data itself must not be null.
        return data.optInt(key);
    }

    public static boolean getBoolean(JSONObject data, String key) {
        // optBoolean accepts a boolean or the string true or false, ignoring case.
        return data.optBoolean(key);
    }
}
