/*
 * Gathers what a request needs before it is sent: the Android context, the path and the handler
 * for the JSON reply. Each builder gets a fresh JSONObject that callers fill field by field.
 */
package com.weldeza.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * Builds the JSON body of an ad network request to the path (JsonResponseRequest): it starts empty, for the
 * request's fields.
 */
public class RequestBodyBuilder {
    public final Context context;
    public final String path;
    public final JsonResponseHandler handler;
    public final JSONObject body = new JSONObject();

    public RequestBodyBuilder(Context context, String path, JsonResponseHandler handler) {
        this.context = context;
        this.path = path;
        this.handler = handler;
    }
}
