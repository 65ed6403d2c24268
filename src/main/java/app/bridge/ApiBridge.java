/*
 * Builds JSON messages for a web page and parses page options sent as JSON. sendEvent and
 * sendHeaders serialize their message and push it through the MessageSink, which they cast to
 * WebViewBridge. getRiskState also records a tracking page event before returning its JSON. The
 * host listener is held only weakly.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.sdk.walk.core.lib.CalendarEvent;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.sdk.walk.core.lib.HeaderProvider;
import com.sdk.walk.core.lib.IntConcat;
import com.weldeza.ads.InterceptWebView;
import com.sdk.walk.core.lib.PageEvent;
import com.sdk.walk.core.lib.RiskConfig;
import com.app.walk.core.common.WebContent;
import com.weldeza.ads.WebPageLoader;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.track.TrackEventUtil;

public class ApiBridge {

    /**
     * This is a non-static inner class, so each instance needs an enclosing ApiBridge, as
     * parsePageOptions provides.
     */
    public class PageOptions {
        public String path;
        public int pageId;
        public String event;
        public boolean closeable;
        public String size;
        public float alpha;
        public JSONObject remarks;

    }

    /**
     * sendEvent and sendHeaders cast the sink to WebViewBridge, so any other implementation makes
     * them throw ClassCastException.
     */
    public interface MessageSink {
        boolean containsTask(String taskId);
    }

    public WeakReference<WebViewBridge.WebViewListener> hostRef;

    /**
     * Uses the argument when it is non-null, otherwise the current value of
     * RiskConfig.currentState. It sends a "sdkGetRiskState" page event with the state as a string.
     * State 2 gives {"event":"em.user_risk_state","data":{"status":2}}. It returns null only when
     * building the JSON throws.
     */
    public static String getRiskState(Integer riskState) {
        int state = riskState != null ? riskState : RiskConfig.currentState.get();
        String str = IntConcat.concat("", state);
        PageEvent e = new PageEvent();
        e.name = "sdkGetRiskState";
        e.value = str;
        TrackEventUtil.sendPageEvent(e);
        JSONObject json = new JSONObject();
        try {
            json.put("event", "em.user_risk_state");
            JSONObject data = new JSONObject();
            data.put("status", state);
            json.put("data", data);
            return json.toString();
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return null;
    }

    public ApiBridge(InterceptWebView webView, WebViewBridge.WebViewListener hostRef) {
        WebContent content = (WebContent) webView;
        this.hostRef = new WeakReference<>(hostRef);
    }

    /**
     * The argument is parsed as a JSON object, not as a URL. "path" is required through getString,
     * so a missing path or malformed JSON returns null. Missing optional fields default to id 0,
     * empty strings, closeable false, alpha 0.0 and remarks null.
     */
    public final PageOptions parsePageOptions(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            PageOptions options = new PageOptions();
            JSONObject raw = new JSONObject(url);
            options.path = raw.getString("path");
            options.pageId = raw.optInt("id");
            options.event = raw.optString("event");
            options.closeable = raw.optBoolean("closeable");
            options.size = raw.optString("size");
            options.alpha = (float) raw.optDouble("alpha", 0.0);
            options.remarks = raw.optJSONObject("remarks");
            return options;
        } catch (JSONException e) {
            return null;
        }
    }

    public static class RiskState {
        public int state;
    }

    /**
     * A null or empty url is reported as "emsdk_open_gp_failed" with the url and "url invalid",
     * and nothing is loaded. Any other url goes to a new WebPageLoader.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            ErrorReporter.report(null, EventFactory.createEvent("emsdk_open_gp_failed", new HashMap<String, Object>() {
                {
                    put("url", url);
                    put("error", "url invalid");
                }
            }));
            return;
        }
        WebPageLoader loader = new WebPageLoader(0);
        loader.onUrlReceived(url);
    }

    /**
     * Produces {"event":"onQueryCalendar","data":[...]}, leaving out null events and events whose
     * toJson returns null. A null or empty list gives an empty data array.
     */
    public final String buildCalendarJson(List<CalendarEvent> events) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", "onQueryCalendar");
            JSONArray eventList = new JSONArray();
            if (!CollectionUtil.isEmpty(events)) {
                for (CalendarEvent event : events) {
                    if (event == null) {
                        continue;
                    }
                    JSONObject item = event.toJson();
                    if (item == null) {
                        continue;
                    }
                    eventList.put(item);
                }
            }
            json.put("data", eventList);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The "permissions" array is added only when at least one permission is passed. If building
     * the JSON throws, the error is printed and nothing is pushed.
     */
    public final void sendEvent(String event, int code, String message, MessageSink sink, String... permissions) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", event);
            json.put("code", code);
            json.put("message", message);

            if (permissions.length > 0) {
                JSONArray permissionsArray = new JSONArray();
                for (String permission : permissions) {
                    permissionsArray.put(permission);
                }
                json.put("permissions", permissionsArray);
            }

            String jsonString = json.toString();
            ((WebViewBridge) sink).pushJson(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Pushes {"event":"onHeaders","headers":...} with the headers from HeaderProvider to the sink.
     */
    public void sendHeaders(@NonNull MessageSink sink) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("event", "onHeaders");
            json.put("headers", HeaderProvider.getHeaders());
        } catch (JSONException e) {
            json = null;
        }
        String jsonString = json.toString();
        ((WebViewBridge) sink).pushJson(jsonString);
    }


}
