// Stand-in for a class of the ironSource SDK (device/context data, obfuscated name b), which can't be had here.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class b {
    /** The context data the SDK's services start with: the app's package name. */
    public static JSONObject a(Context context) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("bundleId", context.getPackageName());
        return data;
    }
}
