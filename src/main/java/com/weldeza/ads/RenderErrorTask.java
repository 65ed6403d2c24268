/*
 * Adds a failure entry to an ad request's JSON record when run: for code 3 and event name E, the
 * record's root gains E holding {"ts": current time in ms, "code": 3}, built from a fresh object
 * on each run.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * Records in an ad request's record that its rendering failed: the time and the error code under the event's name
 * (as TimestampReporter records a start or a success).
 */
public class RenderErrorTask implements Runnable {
    public final EndcardCallback2 request;
    public final int code;
    public final String eventName;

    public RenderErrorTask(EndcardCallback2 request, int code, String eventName) {
        this.request = request;
        this.code = code;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        JSONObject json = new JSONObject();
        request.putLong(json, "ts", System.currentTimeMillis(), true);
        request.putObject(json, "code", code, true);
        request.putObject(request.root, eventName, json, true);
    }
}
