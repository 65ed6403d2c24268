// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. One ad unit of a prefetch answer: its
// name, its settings as sent, and until when it stays fresh. SzWa2aSt reads every unit of an answer.
package com.dravodex.sdk.Model;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class aLvQGE {
    public final String name;
    public final JSONObject settings;
    public final long expiresAt;

    public aLvQGE(String name, JSONObject settings, long expiresAt) {
        this.name = name;
        this.settings = settings;
        this.expiresAt = expiresAt;
    }

    /** The answer's ad units by name (entries that are not objects are skipped), fresh for timeoutMillis from now. */
    public static Map<String, aLvQGE> SzWa2aSt(JSONObject json, long timeoutMillis) {
        Map<String, aLvQGE> units = new LinkedHashMap<>();
        long expiresAt = System.currentTimeMillis() + timeoutMillis;
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            JSONObject settings = json.optJSONObject(key);
            if (settings != null) {
                units.put(key, new aLvQGE(key, settings, expiresAt));
            }
        }
        return units;
    }
}
