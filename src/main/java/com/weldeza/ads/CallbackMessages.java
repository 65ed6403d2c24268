/*
 * Builds small JSON strings with a "type" key holding the slot, plus either a boolean "ready" or a
 * string "message". The getMessage overloads only forward to build, and buildMessage leaves the
 * work to EventFactory.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages the offerwall adapters send to the ad module's EventSink: the network's slot with either whether it
 * has offers or a text.
 */
public final class CallbackMessages {

    private CallbackMessages() {
    }

    /** The slot and whether the network has offers (or started). */
    public static String build(int slot, boolean ready) {
        JSONObject message = new JSONObject();
        try {
            // The names are constants and the values are an int, a boolean or a non-null string,
            // so put doesn't throw and the catch stays empty. Example: build(2, true) gives
            // {"type":2,"ready":true}.
            message.put("type", slot);
            message.put("ready", ready);
        } catch (JSONException ignored) {
        }
        return message.toString();
    }

    /** The slot and a text (placement, reward info, error). */
    public static String build(int slot, String text) {
        JSONObject message = new JSONObject();
        try {
            message.put("type", slot);
            // Null text becomes an empty string, so the key is always present; for example,
            // build(3, null) gives {"type":3,"message":""}.
            message.put("message", text == null ? "" : text);
        } catch (JSONException ignored) {
        }
        return message.toString();
    }

    /** Same as build (the name the Adjoe and YoWin adapters use). */
    public static String getMessage(int slot, boolean ready) {
        return build(slot, ready);
    }

    public static String getMessage(int slot, String text) {
        return build(slot, text);
    }

    /** An event report: its name and fields (AdInfoConverter's reports hand it to ErrorReporter). */
    public static JSONObject buildMessage(String eventName, java.util.Map<String, Object> data) {
        return EventFactory.createEvent(eventName, data);
    }
}
