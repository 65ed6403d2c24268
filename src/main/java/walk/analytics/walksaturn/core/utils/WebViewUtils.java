/*
 * Runs JavaScript in WebViews built from JSON payloads. evaluateJsIfAllowed checks an
 * InterceptWebView's load permission, then turns the JSON into a call string via toJsCall and
 * formatCall and hands it to executeJs. executeJs posts an EvaluateJsRunnable to the main thread
 * and logs before and after. Plain WebViews skip the permission and enable checks;
 * InterceptWebView adds both gates and supplies a position id.
 */
package walk.analytics.walksaturn.core.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import com.weldeza.ads.EvaluateJsRunnable;
import com.weldeza.ads.InterceptWebView;
import com.weldeza.ads.StringDecoders;
import com.weldeza.ads.ThreadUtils;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class WebViewUtils {
    public static final String TAG = "WebViewUtils";
    /**
     * Decoded once at class load and used as the String.format pattern, with the JSON text as its
     * only argument.
     */
    public static final String jsCallFormat = StringDecoders.DEFAULT.decode(new byte[]{}, new byte[]{-124, 105});

    /**
     * 执行js方法前先验证是否允许执行，验证通过才执行
     */
    public static void evaluateJsIfAllowed(WebView webView, JSONObject jsonObject) {
        // A null view or payload is dropped silently, with no log or error.
        if (webView == null || jsonObject == null) {
            return;
        }

        // Only InterceptWebView is gated. The payload field named by the decoded key is checked
        // with isLoadAllowed, and a missing or empty field skips the check.
        if (webView instanceof InterceptWebView) {
            InterceptWebView interceptWebView = (InterceptWebView) webView;
            String value = jsonObject.optString(stringDecoder(new byte[]{}, new byte[]{-21, 109}));
            if (!TextUtils.isEmpty(value) && !interceptWebView.isLoadAllowed(value)) {
                return;
            }
        }
        executeJs(webView, toJsCall(jsonObject));
    }

    public static void executeJs(final WebView webView, final String jsCall) {
        if (webView == null || TextUtils.isEmpty(jsCall)) {
            return;
        }
        // Stays 0 for a plain WebView; it is used only in the log lines and the runnable.
        int posId = 0;
        if (webView instanceof InterceptWebView) {
            InterceptWebView interceptWebView = (InterceptWebView) webView;
            // With jsCallEnabled false the call is dropped before any logging.
            if (!interceptWebView.jsCallEnabled) {
                return;
            }
            posId = interceptWebView.getPosId();
        }
        LogImp.logWithTag(TAG, String.format(stringDecoder(new byte[]{}, new byte[]{-120, -124}), posId, jsCall), false);
        // WebView methods must be called on the UI thread, so evaluation is posted there. The
        // second log line can run before the script has been evaluated.
        ThreadUtils.runOnMainThread(new EvaluateJsRunnable(posId, jsCall, webView));
        LogImp.logWithTag(TAG, String.format(stringDecoder(new byte[]{}, new byte[]{-44, 39}), posId, jsCall), false);
    }

    public static String toJsCall(JSONObject jsonObject) {
        // Requires a non-null object; toString gives compact JSON, which becomes the call's
        // argument text.
        return formatCall(jsonObject.toString());
    }

    /**
     * 将字符串转换成JsonObject对象
     *
     * @return JSONObject
     */
    public static JSONObject wrapValue(String value) throws JSONException {
        JSONObject json = new JSONObject();
        // Android's JSONObject.put removes the key when given a null value, so wrapValue(null)
        // returns an empty object.
        json.put(stringDecoder(new byte[]{}, new byte[]{115, -93}), value);
        return json;
    }

    /**
     * 将参数转换成Js方法
     *
     * @return JS方法
     */
    public static String formatCall(final String params) {
        // Any '%' in params is safe, because params is passed as a format argument and is not
        // parsed as part of the pattern.
        return String.format(jsCallFormat, params);
    }

    // 与密钥循环异或后按UTF-8解码
    private static String stringDecoder(byte[] data, byte[] secretKey) {
        // XORs data in place with the key, repeated cyclically. With a 2-byte key and 5 data
        // bytes, key indices run 0,1,0,1,0. The caller's array is modified, and an empty key with
        // non-empty data throws ArrayIndexOutOfBoundsException.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            if (keyIndex >= secretKey.length) {
                keyIndex = 0;
            }
            data[i] ^= secretKey[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
