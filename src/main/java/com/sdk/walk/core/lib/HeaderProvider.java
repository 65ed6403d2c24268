/*
 * Builds a new JSONObject on each call from the ConfigManager singleton's current uid, token, sid
 * and country, so a change in the session shows up on the next call.
 */
package com.sdk.walk.core.lib;

import android.text.TextUtils;

import com.weldeza.ads.ConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The common request headers a page needs for its own calls to the backend: the session's user,
 * token, session id and country, as the app's requests carry them.
 */
public class HeaderProvider {

    /**
     * Only the values the session has are put in.
     */
    public static JSONObject getHeaders() throws JSONException {
        ConfigManager session = ConfigManager.getInstance();
        JSONObject headers = new JSONObject();
        putIfSet(headers, "uid", session.getUid());
        putIfSet(headers, "token", session.getToken());
        putIfSet(headers, "sid", session.getSid());
        putIfSet(headers, "country", session.getCountry());
        return headers;
    }

    private static void putIfSet(JSONObject headers, String key, String value) throws JSONException {
        // Null or empty values are skipped, so a key is absent rather than holding an empty
        // string; with no token yet, for example, the result has no "token" key.
        if (!TextUtils.isEmpty(value)) {
            headers.put(key, value);
        }
    }
}
