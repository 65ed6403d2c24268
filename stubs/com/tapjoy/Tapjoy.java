// Stand-in for the Tapjoy SDK's entry class, which can't be had here. It counts the activities started and not yet
// stopped (onActivityStart/onActivityStop), as the SDK does to know whether the app is in front; connect() connects at
// once (a non-empty SDK key is enough) and reports to its listener; placements are made by getPlacement.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class Tapjoy {
    private static final AtomicInteger startedActivities = new AtomicInteger(0);
    private static final AtomicBoolean connected = new AtomicBoolean(false);
    private static WeakReference<Activity> activity = new WeakReference<>(null);
    private static boolean debugEnabled;

    public static void onActivityStart(Activity activity) {
        startedActivities.incrementAndGet();
    }

    public static void onActivityStop(Activity activity) {
        if (startedActivities.decrementAndGet() < 0) {
            startedActivities.set(0);
        }
    }

    /** Connects with the app's SDK key; the flags are kept by the real SDK, here they are only accepted. */
    public static boolean connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        // Here the result is known at once and the listener is called before connect returns; the
        // Tapjoy SDK connects over the network and calls back later.
        boolean ok = context != null && sdkKey != null && !sdkKey.isEmpty();
        connected.set(ok);
        if (listener != null) {
            if (ok) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        }
        return ok;
    }

    public static boolean isConnected() {
        return connected.get();
    }

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /** Ends the current session: the next request starts a new one. */
    public static void endSession() {
        activity = new WeakReference<>(null);
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
