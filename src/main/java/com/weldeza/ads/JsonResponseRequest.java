/*
 * Network request that sends an event model to a fixed host and turns the raw response bytes into
 * a JSON object. The constructor copies method, path, priority and file from the EventModel and
 * builds the body from the path and response handler. parseResponse wraps the outcome in Database2
 * as success or failure.
 */
package com.weldeza.ads;

import android.content.Context;

import com.dravodex.sdk.Libraries.CBLogging;
import com.dravodex.sdk.Model.CBError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseRequest extends NetworkRequest {
    public JsonResponseRequest(Context context, EventModel cbEventModel, JsonResponseHandler chartboostJsonResponse) {
        super("https://da.chartboost.com", cbEventModel.method, cbEventModel.path, cbEventModel.priority, cbEventModel.file);
        this.body = new RequestBodyBuilder(context, cbEventModel.path, chartboostJsonResponse).body;
    }

    @Override
    public void onRequestComplete() {
    }

    @Override
    public Database2 parseResponse(LoadRequest networkHttpResponse) {
        // A null body fails with INVALID_RESPONSE before any parsing is tried.
        if (networkHttpResponse.data == null) {
            return Database2.failure(new CBError(CBError.b.INVALID_RESPONSE, "Response is not a valid json object"));
        }
        try {
            return Database2.success(new JSONObject(new String(networkHttpResponse.data)));
        } catch (JSONException e) {
            e.toString();
            int logLevel = CBLogging.hEIhrqqe;
            CBLogging.Level level = CBLogging.Level.ALL;
            return Database2.failure(new CBError(CBError.b.HTTP_NOT_FOUND, ""));
        }
    }
}
