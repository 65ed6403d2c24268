/*
 * Turns a delivered Bundle into a PushMessage and logs its arrival as an event. fromExtras copies
 * the known keys into named fields and coerces the send time to a long. It then gathers every
 * other non-null entry whose key does not start with "google." into a JSON string. process then
 * reports id, topic, source and handled under the event name push_message.
 */
package app.push.message;

import android.os.Bundle;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads a push message out of the extras Firebase delivered it in (or a notification's launch intent carried), and
 * records that it arrived.
 */
public final class PushMessageHelper {

    private PushMessageHelper() {
    }

    /**
     * The push message in the extras; source says how it came (1 delivered while running, 2 opened from a
     * notification, 3 opened at launch).
     */
    public static PushMessage fromExtras(int source, Bundle extras) {
        // Source is set before the null check, so a null Bundle still yields a message that
        // carries only its source.
        PushMessage message = new PushMessage();
        message.source = source;
        if (extras == null) {
            return message;
        }
        message.id = extras.getString("google.message_id");
        message.body = extras.getString("body");
        message.topic = extras.getString("topic");
        message.messageType = extras.getString("message_type");
        message.priority = extras.getString("google.priority");
        message.collapseKey = extras.getString("collapse_key");
        // The send time may arrive either as a number or as text; readLong accepts both.
        message.sentTime = readLong(extras.get("google.sent_time"));
        message.from = extras.getString("from");
        message.payload = extras.getString("payload");
        message.rawPayload = extras.getString("raw_payload");
        JSONObject others = new JSONObject();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Named keys such as body and topic do not start with "google.", so they also land in
            // extras.
            if (value != null && !key.startsWith("google.")) {
                try {
                    // Values are stored as their String.valueOf text, so a number 5 becomes "5" in
                    // the JSON.
                    others.put(key, String.valueOf(value));
                } catch (JSONException ignored) {
                    // a key JSON can't hold is left out
                }
            }
        }
        message.extras = others.toString();
        return message;
    }

    /**
     * Records that the message arrived (and whether the user opened it).
     */
    public static void process(PushMessage message) {
        if (message == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        values.put("id", message.id);
        values.put("topic", message.topic);
        values.put("source", message.source);
        values.put("handled", message.handled);
        ErrorReporter.reportEvent(null, EventFactory.createEvent("push_message", values));
    }

    /**
     * For example, Long 42 gives 42, the text "42" gives 42, and "abc" or null gives 0.
     */
    private static long readLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(String.valueOf(value));
            } catch (NumberFormatException ignored) {
                // not a number: no send time
            }
        }
        return 0L;
    }
}
