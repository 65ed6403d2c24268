// Stand-in for a class of the ironSource SDK (the cache's metadata store, obfuscated name cache.d), which can't be
// had here: a() reads the stored JSON (a copy), hEIhrqqe(json) replaces it.
package com.ironsource.sdk.cache;

import org.json.JSONException;
import org.json.JSONObject;

public class d {
    private JSONObject stored = new JSONObject();

    public synchronized JSONObject a() throws JSONException {
        return new JSONObject(stored.toString());
    }

    public synchronized void hEIhrqqe(JSONObject json) {
        stored = json;
    }
}
