// Stand-in for a class of the Pangle SDK (its event log, obfuscated name b.e), a library that can't be had here.
// pUcRj1on(context, ad, tag, label, extra) logs one event about an ad: the callers pass a tag ("playable_preload"),
// a label ("preload_fail") and the event's extra fields; TjHrCp6T(context, ad, tag, label, duration, extra) logs one
// that took the given milliseconds (kept as its "duration" field), and Ms4VAMPU(ad, label, duration, extra) one with
// no tag; MoCLuCHt(context, ad, tag, time, fat) logs a page's first show after the given milliseconds, IROcozRe(context,
// ad, tag) a click on the ad; DZk3zB7e(context, material, tag, label, extra) one event about an ad's material. The
// stand-in keeps the events it was given. SHV6Fs4o(context, ad, request id, label, duration, play state, extra,
// listener) logs an endcard video's event with its duration and play state.
package com.bytedance.sdk.openadsdk.b;

import android.content.Context;

import com.weldeza.ads.AdModel;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class e {

    /** One logged event: the ad, its tag and label and the extra fields. */
    public static class Event {
        public final Object ad;
        public final String tag;
        public final String label;
        public final Map<String, Object> extra;

        Event(Object ad, String tag, String label, Map<String, Object> extra) {
            this.ad = ad;
            this.tag = tag;
            this.label = label;
            this.extra = extra;
        }
    }

    public static final List<Event> logged = new CopyOnWriteArrayList<>();

    public static void pUcRj1on(Context context, AdModel ad, String tag, String label, Map<String, Object> extra) {
        logged.add(new Event(ad, tag, label, extra));
    }

    public static void TjHrCp6T(Context context, AdModel ad, String tag, String label, long duration,
                                JSONObject extra) {
        Map<String, Object> fields = fieldsOf(extra);
        fields.put("duration", duration);
        logged.add(new Event(ad, tag, label, fields));
    }

    public static void Ms4VAMPU(AdModel ad, String label, long duration, Map<String, Object> extra) {
        Map<String, Object> fields = extra == null ? new HashMap<>() : new HashMap<>(extra);
        fields.put("duration", duration);
        logged.add(new Event(ad, null, label, fields));
    }

    public static void MoCLuCHt(Context context, AdModel ad, String tag, long time, boolean fat) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("duration", time);
        fields.put("fat", fat);
        logged.add(new Event(ad, tag, "show", fields));
    }

    public static void IROcozRe(Context context, AdModel ad, String tag) {
        logged.add(new Event(ad, tag, "click", new HashMap<>()));
    }

    public static void DZk3zB7e(Context context, com.weldeza.ads.AdMaterial material, String tag, String label,
                                JSONObject extra) {
        Map<String, Object> fields = fieldsOf(extra);
        logged.add(new Event(material, tag, label, fields));
    }

    public static void SHV6Fs4o(Context context, AdModel ad, String requestId, String label, long duration,
                                int playState, Map<String, Object> extra, com.weldeza.ads.AdEventListener listener) {
        Map<String, Object> fields = extra == null ? new HashMap<>() : new HashMap<>(extra);
        fields.put("duration", duration);
        fields.put("play_state", playState);
        logged.add(new Event(ad, requestId, label, fields));
    }

    /** The extra fields of a JSON object, as a map (empty for none). */
    private static Map<String, Object> fieldsOf(JSONObject extra) {
        Map<String, Object> fields = new HashMap<>();
        if (extra != null) {
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fields.put(key, extra.opt(key));
            }
        }
        return fields;
    }
}
