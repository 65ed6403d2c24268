package com.weldeza.ads;

import android.app.Application;
import android.webkit.WebView;

import com.chartboost.heliumsdk.HeliumSdk;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.spin.ok.gp.code.u2bbu2bdu2bfu2c8;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

/**
 * Each shared instance runs one startup step chosen by index, so the same objects can be posted
 * repeatedly without allocating.
 */
public final class SdkInitTask implements Runnable {
    public static final SdkInitTask heliumInit;
    public static final SdkInitTask analyticsUserId;
    public static final SdkInitTask appEvents;
    public static final SdkInitTask userDataStore;
    public static final SdkInitTask iapTracker;
    public static final SdkInitTask iapAutoLogger;
    public static final SdkInitTask modelManager;
    public static final SdkInitTask suggestedEvents;
    public static final SdkInitTask alarmReceiver;
    public static final SdkInitTask spinInit;
    public static final SdkInitTask adsQuery;
    public static final SdkInitTask webViewDebug;
    public static final SdkInitTask trackingInit;
    public static final SdkInitTask trackingStop;

    public final int index;

    static {
        heliumInit = new SdkInitTask(0);
        analyticsUserId = new SdkInitTask(1);
        appEvents = new SdkInitTask(2);
        userDataStore = new SdkInitTask(3);
        iapTracker = new SdkInitTask(4);
        iapAutoLogger = new SdkInitTask(5);
        modelManager = new SdkInitTask(6);
        suggestedEvents = new SdkInitTask(7);
        alarmReceiver = new SdkInitTask(8);
        spinInit = new SdkInitTask(9);
        adsQuery = new SdkInitTask(10);
        webViewDebug = new SdkInitTask(11);
        trackingInit = new SdkInitTask(12);
        trackingStop = new SdkInitTask(13);
    }

    public SdkInitTask(int which) {
        this.index = which;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                HeliumSdk.a();
                break;
            case 1:
                AnalyticsUserIDStore.MoCLuCHt();
                break;
            case 2:
                AppEventsLoggerImpl.Companion.hEIhrqqe();
                break;
            case 3:
                UserDataStore.SzWa2aSt();
                break;
            case 4:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.hEIhrqqe();
                break;
            case 5:
                InAppPurchaseAutoLogger.MoCLuCHt();
                break;
            case 6:
                ModelManager.hEIhrqqe();
                break;
            case 7:
                SuggestedEventsManager.hEIhrqqe();
                break;
            case 8:
                // reading the static field forces the receiver class to load
                int receiverState = AlarmManagerSchedulerBroadcastReceiver.hEIhrqqe;
                break;
            case 9:
                u2bbu2bdu2bfu2c8.MoCLuCHt();
                break;
            case 10:
                // Both repositories load before initialize. The casts throw ClassCastException if
                // either is not Loadable.
                AppContainer container = AppContainer.instance;
                ((Loadable) container.sessionRepository).load();
                ((Loadable) container.cacheRepository).load();
                container.initialize();
                ResponseStore<AdResponse> store = container.responseStore;
                LifecycleTracker tracker = PackageResolver.get().tracker;
                // Fails before any listener is registered if the store is null.
                Objects.requireNonNull(store);
                ResponseWrapper wrapper = new ResponseWrapper(store);
                LifecycleTracker.TrackerState state = tracker.state;
                // No listener is registered unless the tracker has state with an application.
                // Nothing retries here.
                if (state != null) {
                    Application app = state.application;
                    if (app != null) {
                        LifecycleListener listener = new LifecycleListener(state, wrapper);
                        app.registerActivityLifecycleCallbacks(listener);
                        // Kept in state.callbacks as well as being registered with the
                        // application.
                        state.callbacks.add(listener);
                    }
                }
                break;
            case 11:
                // A throw here is caught and logged, so the remaining startup steps are not
                // aborted.
                try {
                    WebView.setWebContentsDebuggingEnabled(false);
                } catch (Exception e) {
                    byte[] encoded = new byte[]{-79, -93, -74, -111, -89, -92, -127, -87, -84,
                            -78, -89, -88, -74, -75, -122, -93, -96, -77, -91, -95, -85, -88, -91,
                            -125, -84, -89, -96, -86, -89, -94, -30, -93, -70, -91, -89, -74, -74,
                            -81, -83, -88};
                    byte[] key = new byte[]{-62, -58};
                    // XORs each byte with the two-byte key in turn, with k cycling 0, 1, 0, 1. The
                    // array is decoded in place.
                    for (int idx = 0, k = 0; idx < encoded.length; idx++, k++) {
                        if (k >= key.length) k = 0;
                        encoded[idx] ^= key[k];
                    }
                    GpUtil.logDebug(new String(encoded, StandardCharsets.UTF_8),
                            e.getLocalizedMessage());
                }
                break;
            case 12:
                ExtraSdkInit.init();
                break;
            default:
                ExtraSdkInit.initFallback();
                break;
        }
    }
}
