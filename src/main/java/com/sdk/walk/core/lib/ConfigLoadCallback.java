/*
 * Turns the two AdLoadCallback calls into one JSON string for a StringCallback. Both replies carry
 * type 2. The model path serializes the model with Gson and parses it back into a JSONObject under
 * data. The other path puts an error message.
 */
package com.sdk.walk.core.lib;

import com.app.walk.sdk.common.JsonReplyBase;
import com.google.gson.Gson;
import com.weldeza.ads.AdLoadCallback;
import com.weldeza.ads.AdLoadResult;
import com.weldeza.ads.BaseModel;
import com.weldeza.ads.ConfigManager;
import com.weldeza.ads.StringCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the answer of the task status query (call 14) to the app's callback as {"type":2,"data":{...}}, or
 * {"type":2,"error":...} when there is none. (AdLoadCallback: onAdFailed gets the reply model, onAdLoaded why there
 * is none.)
 */
public class ConfigLoadCallback extends JsonReplyBase implements AdLoadCallback {
    public final ConfigManager manager;
    public final StringCallback callback;

    public ConfigLoadCallback(ConfigManager manager, StringCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(AdLoadResult result) {
        // A null message becomes "unknown error", so this reply always carries an error text.
        String error = result.message == null ? "unknown error" : result.message;
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("type", 2);
        fields.put("error", error);
        send(fields);
    }

    @Override
    public void onAdFailed(BaseModel model) {
        HashMap<String, Object> fields = new HashMap<>();
        fields.put("type", 2);
        try {
            // Round-trips through a Gson string so the model nests as a JSON object, not a quoted
            // string; if parsing fails, the exception's message goes under error in place of data.
            fields.put("data", new JSONObject(new Gson().toJson(model)));
        } catch (JSONException e) {
            fields.put("error", e.getMessage());
        }
        send(fields);
    }

    private void send(HashMap<String, Object> fields) {
        // With no callback the reply is never built, and a null from buildJson drops the reply
        // without sending anything.
        if (callback == null) {
            return;
        }
        JSONObject reply = buildJson(fields);
        if (reply != null) {
            callback.onResult(reply.toString());
        }
    }
}
