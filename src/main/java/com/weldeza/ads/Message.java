package com.weldeza.ads;

import android.util.Log;

import org.json.JSONObject;

/**
 * A message of the AdColony SDK to its views: its fields (payload), which name the view it is meant for. A handler
 * answers a message with a reply (AdColonyInitializer's DeviceInfoTask) that goes back to the SDK.
 */
public class Message {
    public final JSONObject payload;
    /** The message this one answers; null for a message of the SDK's own. */
    public final Message request;

    public Message(JSONObject payload) {
        this(payload, null);
    }

    private Message(JSONObject payload, Message request) {
        this.payload = payload;
        this.request = request;
    }

    public Message createReply(JSONObject data) {
        return new Message(data, this);
    }

    /** Sends the message back to the SDK; AdColony is a stand-in here with no controller to take it, so it is logged. */
    public void send() {
        Log.d("AdColony", "reply " + payload + " to " + (request == null ? null : request.payload));
    }
}
