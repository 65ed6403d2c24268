// Stand-in for a class of the adjoe SDK (its user event reporter, obfuscated name K4SAoD), which can't be had here:
// there is no adjoe server, so each event is only logged. Called members only (EngageNotifier).
package io.adjoe.sdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class K4SAoD {
    private static final K4SAoD INSTANCE = new K4SAoD();

    public static K4SAoD NlQVay2f(Context context) {
        return INSTANCE;
    }

    /** Reports a user event (name, channel, context). */
    public void QuUk88Ju(Context context, String event, String channel, JSONObject eventContext, Object extra,
                         Object extra2, boolean immediately) {
        Log.i("adjoe", "user event " + event + " (" + channel + "): " + eventContext);
    }
}
