// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The SDK config: a(json) reads a config
// response; j is null when it was a valid config, else the error that made it invalid.
package com.chartboost.heliumsdk.impl;

import org.json.JSONException;
import org.json.JSONObject;

public class n {
    /** The last valid config read. */
    public static JSONObject config;
    public static Error j;
    /** The auction settings handed to each placement's bids; this stand-in's config sets none. */
    public static JSONObject f;

    public static void a(String json) {
        try {
            config = new JSONObject(json);
            j = null;
        } catch (JSONException e) {
            j = new Error("Invalid config: " + e.getMessage());
        }
    }
}
