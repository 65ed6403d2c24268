/*
 * Posts each request's JSON payload to Defaults.value joined with the path registered for its
 * type. Results go back through a CallbackWrapper. Any reply calls answer, which gives the
 * callback a BaseModel whose code is the type. A missing path, a missing payload or a transport
 * error calls fail, which gives an AdLoadResult carrying the type and a message. The response body
 * itself is never passed on.
 */
package com.app.walk.core.util;

import com.weldeza.ads.AdLoadCallback;
import com.weldeza.ads.AdLoadResult;
import com.weldeza.ads.ApiRequest;
import com.weldeza.ads.BaseModel;
import com.weldeza.ads.Defaults;
import com.weldeza.ads.JsonPoster;
import com.weldeza.ads.LoadCallback2;
import com.weldeza.ads.PostResponse;
import com.weldeza.ads.RequestParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sends the task SDK's backend calls (Logger2.addListener) one by one: each request type is posted to the path the SDK
 * has registered for it, and the answer goes to the caller's AdLoadCallback with the request type as its code
 * (onAdFailed gets the reply model, onAdLoaded why there is none).
 */
public class RequestDispatcher {

    /**
     * Plain static field; it stays null until something assigns it.
     */
    public static RequestDispatcher instance;

    /** The backend path of each request type. */
    public final Map<Integer, String> paths = new ConcurrentHashMap<>();

    public void enqueue(ApiRequest request, CallbackWrapper callback) {
        // A null request is dropped without any callback.
        if (request == null) {
            return;
        }
        String path = paths.get(request.type);
        // Example: a type-7 request with no registered path fails with "no call for request type
        // 7" before anything is posted.
        if (path == null || request.payload == null) {
            callback.fail(request.type, "no call for request type " + request.type);
            return;
        }
        // Each call uses a fresh JsonPoster and empty RequestParams. The URL is plain string
        // concatenation, so a path needs its own leading separator if the base lacks one.
        new JsonPoster().postJson(Defaults.value + path, new RequestParams(), request.payload, new LoadCallback2() {
            @Override
            public void onLoaded(PostResponse response) {
                // Only the request type goes back; the PostResponse is discarded.
                callback.answer(request.type);
            }

            @Override
            public void onError(String error) {
                callback.fail(request.type, error);
            }
        });
    }

    /**
     * Hands the outcome of one request to the caller's callback, if it gave one.
     */
    public class CallbackWrapper {
        private final AdLoadCallback callback;

        /**
         * This is an inner class, so a wrapper is created from a dispatcher instance. A null
         * callback turns both outcomes into no-ops.
         */
        public CallbackWrapper(AdLoadCallback callback) {
            this.callback = callback;
        }

        void answer(int type) {
            if (callback != null) {
                BaseModel model = new BaseModel();
                model.code = type;
                callback.onAdFailed(model);
            }
        }

        void fail(int type, String message) {
            if (callback != null) {
                AdLoadResult result = new AdLoadResult();
                result.code = type;
                result.message = message;
                callback.onAdLoaded(result);
            }
        }
    }
}
