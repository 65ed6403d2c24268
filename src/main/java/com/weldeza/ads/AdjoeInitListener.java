/*
 * One class serves several roles depending on which constructor built it, with the two untyped
 * fields reinterpreted per role. As the shared singleton it keeps a lock and a map of ad
 * controllers keyed by ad type, which getHandler fills lazily. Built from a JSON string, it
 * extracts an auto-test parameter and a host list. Built with a status and a callback, it acts as
 * the SDK initialisation listener: both callbacks clear AdjoeChecker.initialized and then report
 * through AdHelper2 with code 4.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.app.walk.base.common.StringDecoder;

import io.adjoe.sdk.AdjoeInitialisationListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdjoeInitListener implements AdjoeInitialisationListener {


    /**
     * Created by getInstance on first use, always through the mode-0 constructor.
     */
    public static AdjoeInitListener instance;
    // What these hold depends on the constructor: handler lock and handler map,
    // init callback and tag, wrapped object and its thread, or test hosts and test param.
    public Object target;
    public Object extra;


    /**
     * Any mode except 3 creates the lock and the handler map; mode 3 leaves both null, so such an
     * instance cannot serve getHandler.
     */
    public AdjoeInitListener(int mode) {
        if (mode != 3) {
            target = new Object();
            extra = new ConcurrentHashMap<Integer, AdController>();
        }
    }

    /**
     * Records the thread that runs the constructor, not the thread that later uses the object.
     */
    public AdjoeInitListener(Object target) {
        this.target = target;
        extra = Thread.currentThread();
    }

    /**
     * Reads the auto-test parameter and host list from a JSON array of name/value objects.
     */
    @SuppressWarnings("unchecked")
    public AdjoeInitListener(String config) {
        // These defaults remain if parsing fails, so target is at least an empty list.
        extra = "";
        target = new ArrayList<String>();
        boolean empty = TextUtils.isEmpty(config);
        int index = 0;
        Map<String, String> params;
        if (empty) {
            params = new HashMap<>();
        } else if (TextUtils.isEmpty(config)) {
            params = new HashMap<>();
        } else {
            HashMap<String, String> parsed = new HashMap<>();
            try {
                // Example:
                // [{"name":"auto_test_param","value":"p"},{"name":"auto_test_hosts","value":"[\"a\",\"b\"]"}]
                // gives extra "p" and target [a, b]; repeated names keep the last value, and a
                // non-object element raises an exception that empties params.
                JSONArray array = new JSONArray(config);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    parsed.put(object.optString("name"), object.optString("value"));
                }
                params = parsed;
            } catch (Exception e) {
                params = new HashMap<>();
            }
        }
        try {
            extra = params.get("auto_test_param");
            String hosts = params.get("auto_test_hosts");
            // The hosts value is itself a JSON array string; if it is absent or malformed, the
            // exception is caught, extra keeps the looked-up param, and target stays empty.
            JSONArray array = new JSONArray(hosts);
            target = new ArrayList<String>();
            for (; index < array.length(); index++) {
                String host = array.optString(index);
                ((List<String>) target).add(host);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Double-checked creation, so concurrent first callers share one instance.
     */
    public static AdjoeInitListener getInstance() {
        if (instance == null) {
            synchronized (AdjoeInitListener.class) {
                if (instance == null) {
                    instance = new AdjoeInitListener(0);
                }
            }
        }
        return instance;
    }


    @SuppressWarnings("unchecked")
    public AdController getHandler(int adType) {
        synchronized (target) {
            AdController handler = ((Map<Integer, AdController>) extra).get(adType);
            if (handler != null) {
                return handler;
            }
            if (adType == 3) {
                handler = new AdControllerImpl(null);
                ((Map<Integer, AdController>) extra).put(adType, handler);
            }
            return handler;
        }
    }


    /**
     * Listener role: both initialisation callbacks read the status and callback stored here.
     */
    public AdjoeInitListener(String status, InitCallback2 callback) {
        this.extra = status;
        this.target = callback;
    }

    @Override
    public void onInitialisationError(Exception e) {
        // With no exception the message comes from a built-in byte array XORed with a repeating
        // two-byte key; otherwise it is the exception's localized message.
        String message;
        if (e == null) {
            byte[] data = {};
            byte[] key = {-89, -57};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                // Wrapping the key index lets the short key cover data of any length.
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            message = new String(data, charset);
        } else {
            message = e.getLocalizedMessage();
        }
        byte[] tagData = {};
        StringDecoder decoder = Decoders.decoder;
        decoder.decode(tagData, new byte[]{});
        decoder.decode(new byte[]{}, new byte[]{});
        // Both the error and finish paths reset this shared flag before reporting.
        AdjoeChecker.initialized.set(false);
        String status = (String) extra;
        InitCallback2 callback = (InitCallback2) target;
        StringBuilder builder = new StringBuilder();
        // The composed message from the decoder is passed with code 4, the stored status and the
        // callback.
        AdHelper2.reportErrorAndNotify(4, status, callback,
                MessageComposer.compose(decoder,
                        new byte[]{},
                        new byte[]{}, builder, message));
    }

    @Override
    public void onInitialisationFinished() {
        byte[] first = {};
        byte[] firstKey = {-10, -94};
        int firstLength = first.length;
        int firstKeyLength = firstKey.length;
        int i = 0;
        int k = 0;
        while (i < firstLength) {
            if (k >= firstKeyLength) {
                k = 0;
            }
            first[i] ^= firstKey[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset);
        byte[] second = {};
        byte[] secondKey = {-49, 53};
        int secondLength = second.length;
        int secondKeyLength = secondKey.length;
        int j = 0;
        int m = 0;
        while (j < secondLength) {
            if (m >= secondKeyLength) {
                m = 0;
            }
            second[j] ^= secondKey[m];
            j++;
            m++;
        }
        Charset charset1 = StandardCharsets.UTF_8;
        new String(second, charset1);
        AdjoeChecker.initialized.set(false);
        // Finishing is also reported through reportFailure with code 4, the stored status and the
        // callback.
        AdHelper2.reportFailure(4, (String) extra, (InitCallback2) target);
    }

}
