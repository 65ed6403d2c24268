/*
 * Builds a small record of two fields, then stores it on the request under load_result; the time
 * is read when run executes, not when the task is made, so any posting delay shows in it.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Records in an ad request's events that its express render ended with an error code (ExpressAdController posts it
 * to the main thread): the time and the code under "load_result".
 */
public class LoadResultTask implements Runnable {
    public final JsonConfigHolder request;
    public final int code;

    public LoadResultTask(JsonConfigHolder request, int code) {
        this.request = request;
        this.code = code;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        request.putValue(json, "ts", System.currentTimeMillis(), true);
        request.putValue(json, "code", code, true);
        request.putValue(request.eventType, "load_result", json, true);
    }
}
