// Stand-in for the AdTiming ads SDK, which can't be had here. It keeps whether the SDK has been started and what
// activity is in front (onResume/onPause); nothing goes to a network. init starts it and tells the callback on the
// main thread.
package com.adtbid.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdTimingAds {
    // Set once the SDK has been started.
    static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private static volatile String userId;

    public static void setUserId(String id) {
        userId = id;
    }

    public static void init(Context context, String appKey, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || TextUtils.isEmpty(appKey)) {
                if (callback != null) {
                    callback.onError("context or app key missing");
                }
                return;
            }
            initialized.set(true);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public static boolean isInit() {
        return initialized.get();
    }

    public static void onResume(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public static void onPause(Activity activity) {
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }
}
