/*
 * Browser-event handler that registers itself as a JavaScript interface on its host WebView and
 * relays page messages to native code. setHost must run first. It stores the view, registers this
 * object under a name decoded from bytes, and loads adInfo, which postMessage reads when logging.
 * postMessage parses an action and a data object, then forwards one action to the shared
 * MessageSender and all others to the listener in listenerRef. onAttached sends a data-less
 * JsMessage through the same sender.
 */
package com.weldeza.ads;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class WebBridge extends BrowserEvents {

    /**
     * Static, so one sender is shared by every WebBridge; while it is null, onAttached and the
     * sender branch of postMessage send nothing.
     */
    public static AtomicReference<MessageSender> sender = new AtomicReference<>(null);

    @Override
    public void onAttached() {

        if (sender.get() != null) {

            JsMessage.JsMessageBuilder builder = new JsMessage.JsMessageBuilder();

            // Method and action strings come from CodecHolder.xorDecode, and params is always an
            // empty array.
            String method = CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{});

            builder.method(method);
            builder.params(new String[]{});
            builder.action(CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{}));

            JsMessage message = builder.build();

            sender.get().send(message);
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void setHost(InterceptWebView webView) {

        this.view = webView;

        // 逐字节异或解码
        byte[] nameBytes = {};
        byte[] key = {-60, 17};
        int i = 0;
        int j = 0;
        // i runs from 0 to 4, and j wraps to 0 at 2, so the two key bytes alternate across
        // successive bytes.
        while (i < 5) {
            if (j >= 2) {
                j = 0;
            }
            nameBytes[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The resulting bytes are read as UTF-8 to form the name through which page script reaches
        // this object's @JavascriptInterface methods.
        this.view.addJavascriptInterface(this, new String(nameBytes, charset));


        // 初始化实例
        adInfo = ResourceStore.InstanceHolder.INSTANCE.get(this.view.getPosId());
    }

    @Override
    @JavascriptInterface
    public void postMessage(String jsonParam) {

        // TextUtils.isEmpty treats null as empty, so null or "" input is logged as a warning and
        // dropped.
        if (TextUtils.isEmpty(jsonParam)) {
            byte[] messageBytes = {};
            byte[] key = {78, 84};
            int length = messageBytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // Same XOR pattern, bounded by the array length, with the key index wrapping at the
            // key length.
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                messageBytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.warn(
                    "",
                    new String(messageBytes, charset),
                    false);
            return;
        }

        // optString returns "" and optJSONObject returns null when a key is missing, so action may
        // be empty and data null after a successful parse.
        JSONObject eventJson = null;
        String action = "";
        JSONObject data = null;
        try {
            eventJson = new JSONObject(jsonParam);
            String actionKey = CodecHolder.INSTANCE.xorDecode(new byte[]{52}, new byte[]{89, 97});
            action = eventJson.optString(actionKey);
            String dataKey = CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{});
            data = eventJson.optJSONObject(dataKey);
        } catch (JSONException e) {
            StringBuilder builder = new StringBuilder();
            byte[] prefixBytes = {};
            byte[] key = {-86, -116};
            int length = prefixBytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                prefixBytes[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.error("", StringConcat.join(builder, new String(prefixBytes, charset), jsonParam), e, false);
            return;
        }

        // The ad's name and the action are logged before dispatch.
        StringBuilder logBuilder = new StringBuilder()
                .append(CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{})).append(adInfo.name);
        LogImp.info("",
                LogMessageBuilder.appendDecoded(CodecHolder.INSTANCE, new byte[]{}, new byte[]{}, logBuilder,
                        action), false);

        // One decoded action is forwarded to the shared sender, and every other action, including
        // an empty one, goes to the listener.
        if (action.equals(CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{}))) {

            if (sender.get() != null) {

                JsMessage.JsMessageBuilder builder = new JsMessage.JsMessageBuilder();

                String method = CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{});
                builder.method(method);
                builder.params(new String[]{});
                builder.action(CodecHolder.INSTANCE.xorDecode(new byte[]{}, new byte[]{}));

                // Unlike onAttached, this message carries the parsed data, which is null when the
                // input had no object under the data key.
                builder.data(data);

                JsMessage message = builder.build();

                sender.get().send(message);
            }

        } else {
            // With no listener reference, or one whose get returns null, the message is dropped
            // silently.
            if (listenerRef == null || listenerRef.get() == null) {
                return;
            }

            listenerRef.get().onReceiveMessage(action, data);
        }
    }
}
