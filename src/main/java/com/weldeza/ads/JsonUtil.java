package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Reads typed values from an SDK message's fields (FontSizeListener); an absent field reads as 0.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static float getFloat(JSONObject payload, String key) {
        return (float) payload.optDouble(key, 0.0d);
    }
}
