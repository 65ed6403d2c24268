/*
 * Bundles one event for sending. The model and request id name the ad, while extra and the typed
 * params carry its fields. Only async is mutable; it picks background or immediate sending and
 * defaults to background.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/** One event to report about an ad: its request id, the session's extra fields and the event's params. */
public class ReportEvent<T> {
    public final AdModel model;
    public final String requestId;
    public final JSONObject extra;
    public final T params;
    /** Whether it is sent later on the background executor (true) or now. */
    public boolean async = true;

    public ReportEvent(AdModel model, String requestId, JSONObject extra, T params) {
        this.model = model;
        this.requestId = requestId;
        this.extra = extra;
        this.params = params;
    }
}
