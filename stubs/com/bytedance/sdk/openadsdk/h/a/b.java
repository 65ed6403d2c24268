// Stand-in for the Pangle (bytedance) SDK's log event (obfuscated names as the app uses them), a library that can't be
// had here. Only the fields the app sets, and the event as JSON (what a log request sends: ResponseProvider,
// PlayableUrlRequest).
package com.bytedance.sdk.openadsdk.h.a;

import com.weldeza.ads.JsonProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class b<T> implements JsonProvider {

    /** Event type (e.g. "disk_log"). */
    public String hEIhrqqe;

    /** The event's extra data, as JSON text. */
    public String acoggwJu;

    /** Ad type code. */
    public int QmHjeejl;

    /** Ad slot id. */
    public String MoCLuCHt;

    /** Extra information on the ad's material. */
    public String g8uRjFWg;

    /** Error code. */
    public int T6zqwhxG;

    /** Error text. */
    public String qFOv7pZ6;

    /** The event's fields that are set, under their meaning. */
    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", hEIhrqqe);
            json.put("extra", acoggwJu);
            json.put("ad_type", QmHjeejl);
            json.put("slot_id", MoCLuCHt);
            json.put("material", g8uRjFWg);
            json.put("error_code", T6zqwhxG);
            json.put("error_msg", qFOv7pZ6);
        } catch (JSONException ignored) {
            // put fails only on a non-finite number, which none of these fields is
        }
        return json;
    }
}
