/*
 * A lazily made singleton. getInstance builds it once, queue holds JSON events in arrival order,
 * and buildRiskJson wraps a push's type and data into an {"event", "data"} object.
 */
package com.app.walk.core.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task SDK's client state shared with its pages: visibility events queued until a top-level
 * page can take them.
 */
public class ApiClient {

    /**
     * Volatile so a thread that skips the lock still sees a fully built instance.
     */
    private static volatile ApiClient instance;

    public final ListenerSet<JSONObject> queue = new ListenerSet<>();

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The risk message for the pages that a push brings: the push's type as the risk status and its
     * customize data (as JSON when it is a JSON object, else as text). Null when it can't be built.
     */
    public JSONObject buildRiskJson(int code, String customizeData) {
        // Example: (3, "{\"a\":1}") gives
        // {"event":"em.user_risk_state","data":{"status":3,"customizeData":{"a":1}}}.
        try {
            JSONObject data = new JSONObject();
            data.put("status", code);
            Object value;
            try {
                // Text that is not a JSON object, such as "abc" or "[1]", makes this throw, and
                // the text is then kept as a plain string.
                value = new JSONObject(customizeData);
            } catch (JSONException e) {
                value = customizeData;
            }
            data.put("customizeData", value);
            JSONObject json = new JSONObject();
            json.put("event", "em.user_risk_state");
            json.put("data", data);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
