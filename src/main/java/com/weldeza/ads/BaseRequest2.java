package com.weldeza.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task request's body builder: build() gives the JSON text to post, or null when the request cannot be made.
 */
public abstract class BaseRequest2 implements Builder {
    public abstract String build();

    /**
     * The body with the parameters common to every request (CommonParams) added; keys already in the body stay.
     */
    public JSONObject addCommonParams(JSONObject body) throws JSONException {
        for (Map.Entry<String, String> entry : CommonParams.getInstance().getParams().entrySet()) {
            if (!body.has(entry.getKey())) {
                body.put(entry.getKey(), entry.getValue());
            }
        }
        return body;
    }
}
