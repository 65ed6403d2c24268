/*
 * Routes a handler's outcome to the one callback held in its options, first copying the request
 * type into the outcome's code. Errors are wrapped in a fresh AdLoadResult, while results reuse
 * and change the caller's own model.
 */
package com.weldeza.ads;

import com.google.gson.Gson;

/**
 * Base of the task SDK's request handlers (UserRequestHandler and the others): a handler takes an ApiRequest, makes
 * the backend call and reports the outcome under the request's type to the callback its options name, in the form
 * Logger2.addListener's callers expect (onAdLoaded gets the failure, onAdFailed the reply model). Without options
 * or a callback the outcome is dropped.
 */
public class BaseTaskHandler {

    public final RequestOptions options;

    public BaseTaskHandler(RequestOptions options) {
        this.options = options;
    }

    /**
     * Reports that the request of the given type failed, with the reason.
     */
    public void sendError(int type, String message) {
        // A null options or a null callback ends the call silently, so a handler built without
        // options reports nothing.
        AdLoadCallback callback = options == null ? null : options.callback;
        if (callback == null) {
            return;
        }
        AdLoadResult result = new AdLoadResult();
        result.code = type;
        result.message = message;
        callback.onAdLoaded(result);
    }

    /**
     * Hands the reply model of the request of the given type on.
     */
    public void sendResult(int type, BaseModel model) {
        AdLoadCallback callback = options == null ? null : options.callback;
        if (callback == null) {
            return;
        }
        // Overwrites the model's own code with the request type; when a callback is set, a null
        // model throws NullPointerException here.
        model.code = type;
        callback.onAdFailed(model);
    }

    /**
     * Reads a reply's JSON text as the given model; a malformed text throws JsonSyntaxException.
     */
    public <T> T parse(String json, Class<T> type) {
        // A new Gson on each call keeps parse free of shared state; a null json yields null.
        return new Gson().fromJson(json, type);
    }

    /**
     * What a handler is made with: where its outcomes go.
     */
    public static class RequestOptions {
        public AdLoadCallback callback;
    }
}
