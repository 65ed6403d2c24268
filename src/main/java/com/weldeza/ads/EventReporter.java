/*
 * Sends endcard video events to the SDK's event log with per-session fields. sessions maps a
 * player's info to its EventSession, and build makes the fields a session carries. report merges
 * those fields with the call's data and, for EventParams, the durations and skip details, then
 * sends the event now or on the background executor.
 */
package com.weldeza.ads;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports an endcard video's events to the ad SDK's event log (b.e). Each playing video has a session, keyed by its
 * player's info; build gives a session's extra fields and report sends an event with them.
 */
public class EventReporter {
    /**
     * A ConcurrentHashMap, so players on different threads can add and remove sessions without a
     * lock; it accepts no null key or value.
     */
    public static final Map<com.bykv.vk.openvk.component.video.api.d.b, EventSession> sessions =
            new ConcurrentHashMap<>();

    /** A session's extra fields: how the video was entered, its scene and the folder its file is in. */
    public static JSONObject build(AdModel model, int entryType, int scene, String videoDir) {
        JSONObject json = new JSONObject();
        try {
            json.put("entry_type", entryType);
            json.put("scene", scene);
            // org.json's put with a null value removes the key, so a null videoDir leaves
            // video_dir out.
            json.put("video_dir", videoDir);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Sends the event under the label, with its extra fields, the given data and, when its params are EventParams,
     * theirs; now, or on the background executor when the event is async.
     */
    public static void report(ReportEvent<?> event, String label, JSONObject data, JSONObject more) throws JSONException {
        JSONObject fields = new JSONObject();
        // Later sources win on a shared key: with scene 1 in extra and 2 in data, the event
        // carries 2. The EventParams fields are put after all three, so they win over any of them.
        copy(event.extra, fields);
        copy(data, fields);
        copy(more, fields);
        long duration = 0L;
        if (event.params instanceof EventParams) {
            EventParams params = (EventParams) event.params;
            duration = params.duration;
            fields.put("video_duration", params.duration);
            fields.put("playable_duration", params.playableDuration);
            fields.put("skip_type", params.skipType);
            fields.put("skip_source", params.skipSource);
        }
        // A final copy for the lambda, since duration is reassigned above; it stays 0 when the
        // params are not EventParams.
        long time = duration;
        Runnable send = () -> com.bytedance.sdk.openadsdk.b.e.TjHrCp6T(
                AppContextHolder.getContext(), event.model, event.requestId, label, time, fields);
        if (event.async) {
            BackgroundExecutor.submit(send);
        } else {
            send.run();
        }
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
