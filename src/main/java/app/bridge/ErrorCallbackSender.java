/*
 * Sends an error back to a page callback as a JSON string with type 3, a count of 0 and the error
 * text, built by the inherited buildJson. A null callback returns at once.
 */
package app.bridge;

import com.app.walk.sdk.common.JsonReplyBase;
import com.weldeza.ads.LogText;
import com.weldeza.ads.StringCallback;

import java.util.HashMap;

import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ErrorCallbackSender extends JsonReplyBase {
    public static ErrorCallbackSender instance;

    // 向页面回调h5异常信息
    public final void sendErrorCallback(StringCallback callback, String error) {
        if (callback == null) {
            return;
        }
        JSONObject callbackObj = buildJson(new HashMap<String, Object>() {
            {
                put("type", 3);
                put("cnt", 0);
                put("error", error);
            }
        });
        // When buildJson returns null, nothing is logged and the callback is never called.
        if (callbackObj != null) {

            LogImp.logDebug("\u02bc\u02c9\u02bd\u02c8\u02be\u02bf\u02ca\u02cb\u02cc\u02bb", LogText.newBuilder("callback to app, ")
                    .append(callbackObj.toString())
                    .toString(), false);

            callback.onResult(callbackObj.toString());
        }
    }
}
