// Stand-in for a class of the ironSource SDK (a service that takes the context data, obfuscated name d), which can't
// be had here.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public class d {
    public volatile JSONObject contextData;

    public void a(JSONObject data) {
        contextData = data;
    }
}
