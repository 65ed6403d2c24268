/*
 * Produces a request event named for a playable test-tool click, whose extra payload is a JSON
 * string holding the stored URL.
 */
package com.weldeza.ads;

import org.json.JSONObject;

public class PlayableUrlRequest implements Requestable {
    public final String playableUrl;

    public PlayableUrlRequest(RequestContext context, String url) {
        this.playableUrl = url;
    }

    @Override
    public JsonProvider provide() throws Exception {
        JSONObject extraJson = new JSONObject();
        // A failing put is ignored, so the event is still built, with the extra payload left as
        // "{}".
        try {
            extraJson.put("playable_url", this.playableUrl);
        } catch (Throwable ignore) {
        }

        com.bytedance.sdk.openadsdk.h.a.b event = new com.bytedance.sdk.openadsdk.h.a.b<>();
        event.hEIhrqqe = "click_playable_test_tool";
        event.acoggwJu = extraJson.toString();
        return event;
    }
}
