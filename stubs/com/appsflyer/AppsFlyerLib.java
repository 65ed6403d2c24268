/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Attribution client without a network: started with a key it reports success, the install as one with no
 * attribution data and no deep link; events are accepted and reported as sent.
 */
public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean debugLog;
    private int minTimeBetweenSessions;
    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized void setDebugLog(boolean enabled) {
        debugLog = enabled;
    }

    public synchronized void setMinTimeBetweenSessions(int seconds) {
        minTimeBetweenSessions = seconds;
    }

    public synchronized void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    /**
     * Unlike the AppsFlyer SDK, which contacts its servers and reports back later, this stub calls
     * back at once, before start returns: success, empty conversion data and a NOT_FOUND deep
     * link; the session interval is only logged.
     */
    public void start(Context context, String key, AppsFlyerRequestListener listener) {
        AppsFlyerConversionListener conversion;
        DeepLinkListener deepLink;
        synchronized (this) {
            if (TextUtils.isEmpty(key)) {
                key = devKey;
            }
            if (TextUtils.isEmpty(key)) {
                if (listener != null) {
                    listener.onError(41, "No dev key");
                }
                return;
            }
            started = true;
            conversion = conversionListener;
            deepLink = deepLinkListener;
        }
        if (debugLog) {
            Log.d(TAG, "start, min time between sessions " + minTimeBetweenSessions);
        }
        if (listener != null) {
            listener.onSuccess();
        }
        if (conversion != null) {
            conversion.onConversionDataSuccess(new HashMap<String, Object>());
        }
        if (deepLink != null) {
            deepLink.onDeepLinking(new DeepLinkResult(DeepLinkResult.Status.NOT_FOUND, null));
        }
    }

    /**
     * No event is sent anywhere: once start has succeeded, the listener always hears success.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> values, AppsFlyerRequestListener listener) {
        boolean ready;
        synchronized (this) {
            ready = started;
        }
        if (debugLog) {
            Log.d(TAG, "logEvent " + eventName + " " + values);
        }
        if (listener == null) {
            return;
        }
        if (ready) {
            listener.onSuccess();
        } else {
            listener.onError(10, "Not started");
        }
    }
}
