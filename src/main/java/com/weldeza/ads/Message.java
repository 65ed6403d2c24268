package com.weldeza.ads;

import org.json.JSONObject;

/**
 * A message of the AdColony SDK to its views: its fields (payload), which name the view it is meant for.
 */
public class Message {
    public final JSONObject payload;

    public Message(JSONObject payload) {
        this.payload = payload;
    }
}
