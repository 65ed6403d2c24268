/*
 * Wires up the task SDK and starts its registration. start sets the app's listener on the bridge
 * and makes the bridge StageRegistry's listener. It then replaces the event center's subscribers
 * with the three state handlers, sets the register path on the shared RequestDispatcher, and posts
 * the config request. However the request ends, the rest runs on the main thread and event 4 is
 * dispatched, so registration starts even without a config.
 */
package com.weldeza.ads;

import android.content.Context;

import app.bridge.AppBridge;

import com.app.walk.core.util.EventCenter;
import com.app.walk.core.util.RequestDispatcher;
import com.app.walk.core.util.StageRegistry;
import com.app.walk.sdk.common.AppConstants;
import com.app.walk.sdk.common.Tracker;
import com.app.walk.sdk.core.EventHub;

import java.util.HashMap;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The task SDK's start (the SDK's own, Logger2.initSdk, stops at its first hidden string): the SDK's callbacks
 * (AppBridge, also the task reporter's listener in StageRegistry) and its state handlers get the app's listener and
 * are subscribed to the SDK's event center; the SDK's config is fetched into the store RegisterStateHandler reads,
 * and the register start (event 4) is raised. From there the state handlers run: the config's origin becomes the task
 * centre's host, the register request's answer raises success (the listener's onAdStart) or failure (onError).
 */
public final class TaskSdkStart {
    /**
     * Where the SDK's config comes from: the tree names no address for it (ResponseParser.fetchConfig's path is
     * hidden), so this is the tree's choice, a backend host that the walk.backend setting points at this machine.
     */
    public static final String CONFIG_URL = "https://sdk.walk.example/api/sdk/config";

    /** The path the first commit gives the register request (type 31, UserRequestHandler). */
    public static final String REGISTER_PATH = "/api/user/cp/interface/v1/v18";

    private TaskSdkStart() {
    }

    public static void start(Context context, EventHub listener) {
        AppBridge bridge = AppBridge.getInstance();
        bridge.listener = listener;
        StageRegistry.getInstance().listener = bridge;
        bridge.tracker = new Tracker();
        EventCenter center = EventCenter.MainDispatcher.getInstance();
        // Clearing first means a second start replaces the handlers instead of adding another set,
        // which would handle each event twice.
        center.subscribers.clear();
        center.subscribers.add(new RegisterStateHandler(context, new InitParams(), listener));
        center.subscribers.add(new EndcardStateHandler(listener));
        center.subscribers.add(new WvRiskListener(listener));
        // Locking on the class stops two starts from each making a dispatcher and losing one of
        // the path maps.
        synchronized (RequestDispatcher.class) {
            if (RequestDispatcher.instance == null) {
                RequestDispatcher.instance = new RequestDispatcher();
            }
            // Putting the path again under key 31 overwrites the earlier entry.
            RequestDispatcher.instance.paths.put(31, REGISTER_PATH);
        }
        // The answer is taken on the main thread, where the SDK's events are handled.
        new JsonPoster().postJson(CONFIG_URL, new RequestParams(), () -> "{}", new LoadCallback2() {
            @Override
            public void onLoaded(PostResponse response) {
                ThreadUtils.runOnMainThread(() -> {
                    // The raw answer is stored under ConfigStore.configName before event 4 is
                    // raised, so the register handler finds it when it runs.
                    AppConstants.Storage.INSTANCE.putString(ConfigStore.configName, response.originData);
                    center.dispatch(4, new HashMap<String, Object>());
                });
            }

            @Override
            public void onError(String message) {
                ThreadUtils.runOnMainThread(() -> {
                    // Nothing is stored on failure, so any config stored earlier stays, and event
                    // 4 is still raised.
                    LogImp.logDebug("TaskSdkStart", "config not loaded, " + message, false);
                    center.dispatch(4, new HashMap<String, Object>());
                });
            }
        });
    }
}
