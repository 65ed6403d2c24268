/*
 * Base class for an endcard request that also keeps a JSON record of itself. Events are
 * timestamped into root through TimestampReporter. Page fields are written into JSON objects
 * through the inherited putValue. The ready and completed flags track how far the request has got.
 * Subclasses supply the outcome hooks and the final report.
 */
package com.weldeza.ads;

import org.json.JSONObject;

/**
 * The endcard's callback and record: root holds its events by name (TimestampReporter), target the fields the page
 * sent (JsonFieldApplier), ready turns true once those are applied. As a native ad's request it is shown once its
 * view is ready (show, from NativeRequest). The subclass says what happens on success, on a failure
 * (its code and message), when the fields are applied and how the record is reported.
 */
public abstract class EndcardCallback2 extends JsonConfigHolder implements NativeRequest {
    /**
     * Final, so the event record is always the same object for the life of the request.
     */
    public final JSONObject root = new JSONObject();
    /**
     * Not final, unlike root, so a caller may swap in a whole new object of page fields.
     */
    public JSONObject target = new JSONObject();
    /**
     * A boxed Boolean; setReady autoboxes its primitive argument into it.
     */
    public Boolean ready = Boolean.FALSE;
    /** Set once a renderer has finished with the request (ExpressRenderController). */
    public boolean completed;

    /**
     * This put and the two below differ only in their value's declared type. All three pass
     * straight to putValue, which applies the overwrite flag.
     */
    public void putLong(JSONObject json, String key, long value, boolean overwrite) {
        putValue(json, key, value, overwrite);
    }

    public void putObject(JSONObject json, String key, Object value, boolean overwrite) {
        putValue(json, key, value, overwrite);
    }

    public void putField(JSONObject json, String key, Object value, boolean overwrite) {
        putValue(json, key, value, overwrite);
    }

    /** Marks the fields as applied (a native ad's backup view is ready, BackupViewHolder). */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /** Records the time of the event under its name, now (as TimestampReporter does when it runs). */
    public void mark(String eventName) {
        // Runs the reporter synchronously on the calling thread (run, not a new thread), so the
        // timestamp is in root before mark returns.
        new TimestampReporter(this, eventName).run();
    }

    public abstract void onFieldsApplied();

    public abstract void onSuccess();

    public abstract void onFail(int code, String message);

    /** Reports the record once the ad has rendered. */
    public abstract void report();
}
