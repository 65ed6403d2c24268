/*
 * Base for user request bodies: subclasses return JSON text from build, and wrapBody adds the
 * common fields to the given object in place and returns it.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A user request's body builder (SessionRequestBuilder): build() gives the JSON text to post, or null when the
 * body cannot be made; wrapBody adds the fields every body carries.
 */
public abstract class BaseRequest implements Builder {
    public abstract String build();

    public JSONObject wrapBody(JSONObject json) throws JSONException {
        JsonParamsBuilder.addCommonParams(json);
        return json;
    }
}
