/*
 * Records the first load callback given for each ad type in a concurrent static map, and
 * isInitialized reports the map's keys.
 */
package com.app.walk.sdk.common;

import android.content.Context;

import com.weldeza.ads.AdLoadCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The SDK's ad set-up: one set-up per ad type, each with the callback that hears the loads of that
 * type. A type set up once stays set up, so later calls for it are skipped by isInitialized.
 */
public class AdManager {

    public static final Map<Integer, AdLoadCallback> callbacks = new ConcurrentHashMap<>();

    public static boolean isInitialized(int type) {
        return callbacks.containsKey(type);
    }

    public static void init(Context context, AdRequest2 request, AdLoadCallback callback) {
        // A missing request or callback records nothing, so the type stays uninitialized.
        if (request == null || callback == null) {
            return;
        }
        // putIfAbsent checks and inserts in one atomic step. The first callback for a type wins, a
        // later one is dropped, and the debug line is written only for the first.
        if (callbacks.putIfAbsent(request.type, callback) == null) {
            LogImp.logDebugMessage("ad init, type " + request.type, false);
        }
    }
}
