/*
 * Builds the account-state reply as a map, turns it into JSON through the inherited buildJson,
 * logs it and passes its text to the caller's callback; instance is a static slot for a shared
 * sender.
 */
package app.bridge;

import com.app.walk.sdk.common.JsonReplyBase;
import com.weldeza.ads.LogText;
import com.weldeza.ads.StringCallback;

import java.util.HashMap;

import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Replies to the app with the sign-in state of the task SDK: {"type":4,"signedIn":..,"coins":..} and, when the
 * sign-in could not be read, "error" (TaskStatListener reads type 4 and ignores replies carrying an error).
 */
public class AppCallbackSender extends JsonReplyBase {
    public static AppCallbackSender instance;

    public final void sendAccountState(StringCallback callback, boolean signedIn, int coins, String error) {
        // Without a callback nothing is built or sent.
        if (callback == null) {
            return;
        }
        // The anonymous HashMap subclass is filled in its initializer block, and error is added
        // only when it is non-null, so a reply without an error has no error key at all.
        JSONObject callbackObj = buildJson(new HashMap<String, Object>() {
            {
                put("type", 4);
                put("signedIn", signedIn);
                put("coins", coins);
                if (error != null) {
                    put("error", error);
                }
            }
        });
        // When buildJson yields null, nothing is logged and the callback is never called, so the
        // caller gets no reply.
        if (callbackObj != null) {
            LogImp.logDebug("\u02bf\u02bb\u02bd\u02bc\u02c9\u02cc\u02c8\u02ca\u02be\u02cb", LogText.newBuilder("callback to app, ")
                    .append(callbackObj.toString())
                    .toString(), false);
            callback.onResult(callbackObj.toString());
        }
    }
}
