/*
 * Runs a share request and reports the outcome both to a callback and to an event reporter. The
 * callback gets onShare JSON with code 0 for success and 1 for failure. Null params fail at once.
 * Otherwise a listener turns success, error and cancel into those results. The share goes to
 * ShareDispatcher only when a module registry contains a name built by XOR from byte arrays. When
 * that name is absent, the method returns and neither the callback nor the reporter hears
 * anything. resolvePlatform maps package name fragments to display names.
 */
package app.bridge;

import androidx.annotation.NonNull;

import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.sdk.walk.core.common.ModuleHandle;
import com.weldeza.ads.ShareDispatcher;
import com.weldeza.ads.ShareListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import walk.xgjb.walksaturn.app.BTShareParams;
import walk.xgjb.walksaturn.sdk.BTModuleManager;

public class ShareHandler {
    public void share(@NonNull BTShareParams shareParams, @NonNull String content, @NonNull ShareCallback callback) {
        // Even though the parameter is marked @NonNull, a null is checked here. The callback gets
        // code 1 with "param, invalid", and a failure event with the content is reported.
        if (shareParams == null) {
            String result = buildResultJson(1, "param, invalid");
            if (callback != null) {
                callback.pushResult(result);
            }
            ErrorReporter.report(null, EventFactory.createEvent("emsdk_share_failed", new HashMap<String, Object>() {
                {
                    put("error", "param invalid");
                    put("content", content);
                }
            }));
            return;
        }
        // Each listener method sends one result to the callback and reports one event. On success
        // the event carries only the content; on error and cancel it also carries an error text.
        ShareListener shareListener = new ShareListener() {
            @Override
            public void onSuccess(int type) {
                String result = buildResultJson(0, "Success");
                if (callback != null) {
                    callback.pushResult(result);
                }
                ErrorReporter.report(null, EventFactory.createEvent("emsdk_share_success", new HashMap<String, Object>() {
                    {
                        put("content", content);
                    }
                }));
            }

            @Override
            public void onError(int type, String error) {
                String result = buildResultJson(1, error);
                if (callback != null) {
                    callback.pushResult(result);
                }
                ErrorReporter.report(null, EventFactory.createEvent("emsdk_share_failed", new HashMap<String, Object>() {
                    {
                        put("error", error);
                        put("content", content);
                    }
                }));
            }

            @Override
            public void onCancel(int type) {
                // A cancel is reported the same way as a failure: code 1 with "user cancel".
                String result = buildResultJson(1, "user cancel");
                if (callback != null) {
                    callback.pushResult(result);
                }
                ErrorReporter.report(null, EventFactory.createEvent("emsdk_share_failed", new HashMap<String, Object>() {
                    {
                        put("error", "user cancel");
                        put("content", content);
                    }
                }));
            }
        };
        BTModuleManager moduleManager = BTModuleManager.getInstance();
        // module names are stored XOR-masked
        byte[] nameBytes = {42, 74, 1, 115, 1, 112, 15, 77, 0, 127, 26, 123};
        byte[] nameMask = {104, 30};
        // Byte i is XORed with nameMask[i % 2], because j resets to 0 when it reaches 2. Even
        // indexes therefore use the first mask byte and odd indexes the second. The array is
        // changed in place before it is decoded as UTF-8.
        int i = 0;
        int j = 0;
        while (i < 12) {
            if (j >= 2) {
                j = 0;
            }
            nameBytes[i] ^= nameMask[j];
            i++;
            j++;
        }
        String moduleName = new String(nameBytes, StandardCharsets.UTF_8);
        // Sharing goes ahead only if the registry container holds this first name.
        if (((Map) moduleManager.registry.container).containsKey(moduleName)) {
            BTModuleManager shareModuleManager = BTModuleManager.getInstance();
            // Uses the same two-byte XOR scheme as above, with its own bytes and key.
            byte[] shareNameBytes = {-82, -100, -123, -91, -123, -90, -117, -101, -124, -87, -98, -83};
            byte[] shareNameMask = {-20, -56};
            int k = 0;
            int m = 0;
            while (k < 12) {
                if (m >= 2) {
                    m = 0;
                }
                shareNameBytes[k] ^= shareNameMask[m];
                k++;
                m++;
            }
            String shareModuleName = new String(shareNameBytes, StandardCharsets.UTF_8);
            // Throws NullPointerException, before sharing starts, if the second name has no entry
            // in the registry. The handle itself is not kept.
            Objects.requireNonNull((ModuleHandle) ((Map) shareModuleManager.registry.container).get(shareModuleName));
            ShareDispatcher.getInstance().share(shareParams, shareListener);
        }
    }

    /**
     * Matches by substring in a fixed order and returns the name for the first fragment found, or
     * an empty string when none match. A null packageName throws at the first contains call.
     */
    public final String resolvePlatform(String packageName) {
        String name = "";
        if (packageName.contains("com.whatsapp")) {
            name = "WhatsApp";
        } else if (packageName.contains("org.telegram")) {
            name = "Telegram";
        } else if (packageName.contains("com.instagram")) {
            name = "Instagram";
        } else if (packageName.contains("com.facebook")) {
            name = "FaceBook";
        } else if (packageName.contains("com.twitter")) {
            name = "Twitter";
        }
        return name;
    }

    public interface ShareCallback {
        void pushResult(String result);
    }

    /**
     * With (0, "Success") this gives {"event":"onShare","code":0,"message":"Success"}. A null
     * message leaves its key out. Returns null only if put throws.
     */
    public final String buildResultJson(int code, String message) {
        try {
            JSONObject result = new JSONObject();
            result.put("event", "onShare");
            result.put("code", code);
            result.put("message", message);
            return result.toString();
        } catch (JSONException ignore) {
        }
        return null;
    }
}
