/*
 * Translates between the JSON a web page sends over the bridge and the event strings sent back to
 * it. parseRequest yields a Request2 with url, requestId and optional header, query and body maps.
 * formatResponse wraps a reply as an onResponse event, and buildResponse fills that event from a
 * PostResponse's raw JSON.
 */
package app.bridge;

import android.text.TextUtils;

import com.app.walk.core.common.ListUtils;
import com.weldeza.ads.PostResponse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessages {
    /**
     * Has no methods; ResponseCallback casts it to WebViewBridge.
     */
    public interface Responder {
    }

    public static String buildResponse(BridgeMessages bridge, String url, String requestId, PostResponse response) {
        Objects.requireNonNull(bridge);
        if (response == null || TextUtils.isEmpty(response.originData)) {
            return bridge.formatResponse(url, requestId, 1, "response empty", null);
        }
        String origin = response.originData;
        try {
            JSONObject json = new JSONObject(origin);
            // Missing fields fall back to code 0 and an empty message, and absent data is omitted;
            // e.g. {"code":0,"message":"ok"} gives an onResponse event with code 0 and message ok.
            return bridge.formatResponse(url, requestId, json.optInt("code"), json.optString("message"), json.opt("data"));
        } catch (JSONException e) {
            // Raw data that is not a JSON object yields an empty string, not an error reply.
            return "";
        }
    }

    public final Request2 parseRequest(String body) {
        if (ListUtils.isEmptyText(body)) {
            return null;
        }
        Request2 request = new Request2();
        try {
            JSONObject json = new JSONObject(body);
            // getString throws when url or requestId is missing, so the catch returns null for the
            // whole request.
            request.url = json.getString("url");
            request.requestId = json.getString("requestId");
            if (json.has("header")) {
                request.header = toMap(json.getJSONObject("header"));
            }
            if (json.has("query")) {
                request.query = toMap(json.getJSONObject("query"));
            }
            if (json.has("body")) {
                // Body values keep their JSON types instead of becoming strings; empty keys are
                // skipped.
                JSONObject iterBody = json.getJSONObject("body");
                HashMap<String, Object> map = new HashMap<>();
                Iterator<String> keys = iterBody.keys();
                while (true) {
                    if (!keys.hasNext()) {
                        break;
                    }
                    String key = keys.next();
                    Object opt = iterBody.opt(key);
                    if (!TextUtils.isEmpty(key) && opt != null) {
                        map.put(key, opt);
                    }
                }
                request.body = map;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return request;
    }

    public final Map<String, String> toMap(JSONObject jsonIn) {
        HashMap<String, String> result = new HashMap<>();
        JSONObject json = jsonIn;
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString turns numbers and booleans into strings; empty values are dropped.
            String value = json.optString(key);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                result.put(key, value);
            }
        }
        // These two keys are always stripped, even when the page sends them.
        result.remove("s");
        result.remove("headers");
        return result;
    }

    public final String formatResponse(String url, String requestId, int code, String message, Object data) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", "onResponse");
            json.put("url", url);
            json.put("requestId", requestId);
            json.put("code", code);
            json.put("message", message);
            // data is omitted when null, so receivers must treat a missing key as no data.
            if (data != null) {
                json.put("data", data);
            }
            return json.toString();
        } catch (JSONException jsonException) {
            return "";
        }
    }

    public static class Request2 {
        public Map<String, Object> body;
        public Map<String, String> header;
        public Map<String, String> query;
        public String requestId;
        public String url;
    }
}
