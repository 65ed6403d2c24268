// Stand-in for a class of the Pangle SDK (the ad's web bridge core, obfuscated name core.w), which can't be had here.
// T6zqwhxG(json) takes a message the page sent (kept in received). vf972XGp: the hosts of the SDK's own deep links
// (AdInfoConverter.handleDeepLink hands a link whose host is there to QmHjeejl, which takes it: kept in links).
// MoCLuCHt(event, data) sends an event to the page (kept in sent, each as {"event", "data"}); KBvuXUfn: whether the
// page's sound is off. a6QxGgPP: the listener told when a stateful call from the page has its result (JsonCallbackHandler).
package com.bytedance.sdk.openadsdk.core;

import com.weldeza.ads.ResultListener;

import org.json.JSONObject;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class w {
    public static final Map<String, Object> vf972XGp = new ConcurrentHashMap<>();

    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    public final List<Uri> links = new CopyOnWriteArrayList<>();

    public final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    public volatile boolean KBvuXUfn;

    public volatile ResultListener a6QxGgPP;

    public void MoCLuCHt(String event, JSONObject data) {
        JSONObject message = new JSONObject();
        try {
            message.put("event", event);
            message.put("data", data);
        } catch (org.json.JSONException e) {
            return;
        }
        sent.add(message);
    }

    public void QmHjeejl(Uri uri) {
        links.add(uri);
    }

    public void T6zqwhxG(JSONObject message) {
        received.add(message);
    }
}
