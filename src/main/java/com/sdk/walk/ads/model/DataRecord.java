/*
 * A mutable record: the id is fixed at construction, and put adds or replaces a value by key in an
 * unordered HashMap, the last put for a key winning.
 */
package com.sdk.walk.ads.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A named record of string values the Vungle ad SDK stores (VisionCookieManager's "visionCookie").
 */
public class DataRecord {
    public final String id;
    public final Map<String, String> values = new HashMap<>();

    public DataRecord(String id) {
        this.id = id;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }
}
