package com.app.walk.core.common;

import org.json.JSONObject;

/**
 * The task SDK's client state shared with its pages: visibility events queued until a top-level
 * page can take them.
 */
public class ApiClient {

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
}
