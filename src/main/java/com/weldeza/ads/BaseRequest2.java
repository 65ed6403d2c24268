/*
 * Base for task request bodies: addCommonParams adds the shared fields to the given object in
 * place and returns that same object, and wrap and wrapPayload are aliases that differ only in
 * name, so any of them may be used.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task request's body builder: build() gives the JSON text to post, or null when the request cannot be made.
 */
public abstract class BaseRequest2 implements Builder {
    public abstract String build();

    /**
     * Adds the fields every request body carries (the app's package, channel and version code) and returns the same
     * object.
     */
    public JSONObject addCommonParams(JSONObject json) throws JSONException {
        JsonParamsBuilder.addCommonParams(json);
        return json;
    }

    /**
     * The same as addCommonParams (UidTypeRequestBuilder names it so).
     */
    public JSONObject wrap(JSONObject json) throws JSONException {
        return addCommonParams(json);
    }

    /**
     * The same as addCommonParams (UidPayloadBuilder names it so).
     */
    public JSONObject wrapPayload(JSONObject json) throws JSONException {
        return addCommonParams(json);
    }
}
