// Stand-in for the ironSource SDK's entry class, which can't be had here. It keeps the activity in front
// (onResume/onPause); nothing goes to a network. A local offerwall: init makes it available (the listener
// hears onOfferwallAvailable), showOfferwall opens it, credits the user once (when client-side callbacks are on) and
// closes it, each callback posted on the main thread as the SDK does.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.lang.ref.WeakReference;

public class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    /** Credits one completed offer of the stand-in's offerwall gives. */
    private static final int OFFER_CREDITS = 10;

    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static volatile String userId;
    private static volatile String appKey;
    private static volatile LogListener logListener;
    private static volatile OfferwallListener offerwallListener;
    private static volatile boolean offerwallAvailable;
    private static int totalCredits;

    public static void setUserId(String id) {
        userId = id;
        log("setUserId " + id);
    }

    public static void setLogListener(LogListener listener) {
        logListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void init(Activity activity, String key, AD_UNIT... units) {
        log("init " + key);
        if (activity == null || TextUtils.isEmpty(key)) {
            return;
        }
        appKey = key;
        boolean offerwall = false;
        if (units != null) {
            for (AD_UNIT unit : units) {
                if (unit == AD_UNIT.OFFERWALL) {
                    offerwall = true;
                }
            }
        }
        if (offerwall) {
            // Here the offerwall is available right after init; the ironSource SDK reports that
            // only once it has fetched its configuration from its servers.
            offerwallAvailable = true;
            MAIN.post(() -> {
                OfferwallListener listener = offerwallListener;
                if (listener != null) {
                    listener.onOfferwallAvailable(true);
                }
            });
        }
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    public static void showOfferwall() {
        showOfferwall(null);
    }

    public static void showOfferwall(String placementName) {
        log("showOfferwall " + placementName + " " + SupersonicConfig.getConfigObj().getOfferwallCustomParams());
        // No offerwall screen opens here: opened, one credit of OFFER_CREDITS when client-side
        // callbacks are on, and closed all fire in one posted task; the SDK shows its offers and
        // credits only completed ones.
        MAIN.post(() -> {
            OfferwallListener listener = offerwallListener;
            if (listener == null) {
                return;
            }
            if (!offerwallAvailable) {
                listener.onOfferwallShowFailed(new IronSourceError(1, "Offerwall not available"));
                return;
            }
            listener.onOfferwallOpened();
            if (SupersonicConfig.getConfigObj().getClientSideCallbacks()) {
                int total;
                synchronized (IronSource.class) {
                    totalCredits += OFFER_CREDITS;
                    total = totalCredits;
                }
                listener.onOfferwallAdCredited(OFFER_CREDITS, total, false);
            }
            listener.onOfferwallClosed();
        });
    }

    public static void onResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static void onPause(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    private static void log(String message) {
        LogListener listener = logListener;
        if (listener != null) {
            listener.onLog(IronSourceLogger.IronSourceTag.API, message, 1);
        }
    }
}
