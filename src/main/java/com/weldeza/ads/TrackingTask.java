/*
 * Runnable that records one named event. It builds a JSON object holding the current time and the
 * event name through the tracker's putValue, then stores that object under the tracker's
 * eventType.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class TrackingTask implements Runnable {
    public final String eventName;
    public final JsonConfigHolder tracker;

    public TrackingTask(JsonConfigHolder eventTracker, String name) {
        this.tracker = eventTracker;
        this.eventName = name;
    }

    @Override
    public void run() {
        // A null or empty name records nothing.
        if (TextUtils.isEmpty(this.eventName)) {
            return;
        }
        long ts = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        this.tracker.putValue(wrapper, "", ts, true);
        this.tracker.putValue(wrapper, "", this.eventName, true);
        this.tracker.putValue(this.tracker.eventType, "", wrapper, true);
    }
}
