// Stand-in for a class of the Pangle SDK (the ad's web bridge core, obfuscated name core.w), which can't be had here.
// T6zqwhxG(json) takes a message the page sent (kept in received).
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w {
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    public void T6zqwhxG(JSONObject message) {
        received.add(message);
    }
}
