/*
 * Always returns an object. A JSONException is swallowed and leaves whatever keys were set before
 * it, and a null url or result is left out because org.json drops null values.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A tracked request's parameters as JSON (AdInfoConverter.trackRequest logs and sends them): its address and result.
 */
public final class TaskParamsFactory {

    private TaskParamsFactory() {
    }

    public static JSONObject create(AdConfig config) {
        JSONObject params = new JSONObject();
        try {
            params.put("url", config.getUrl());
            params.put("result", config.getResult());
        } catch (JSONException ignored) {
        }
        return params;
    }
}
