package com.app.walk.sdk.core;

import android.view.View;

import com.weldeza.ads.AdConfig;

/**
 * What the task SDK tells the app: page messages, dialogs, page loads, push messages, start-up and login results.
 * The app implements it (TaskSdkEventListener); WebPageManager keeps it as its callback.
 */
public interface EventHub {

    /**
     * A message a page sends to the app, as JSON text with "event" and "data".
     */
    void onAdClick(String message);

    /**
     * A dialog shown for the page key is to be dismissed.
     */
    void onDismiss(String key, View view);

    /**
     * A push message for the app.
     */
    void onRequest(PushMessage message);

    /**
     * The SDK has started.
     */
    void onAdStart(String message);

    /**
     * The SDK's remote configuration is ready.
     */
    void onAdClose(String message);

    /**
     * A page asks for a dialog (or a fixed view) holding the given view.
     */
    void onAdViewBound(String key, String extra, View view);

    /**
     * Login failed with the code.
     */
    void onFailure(int code, String message);

    /**
     * A page has loaded.
     */
    void onAdRequest(String pageKey, String extra);

    /**
     * The SDK failed to start.
     */
    void onError(int code, String message);

    /**
     * The attribution result of the install.
     */
    void onResult(AdConfig config);

    /**
     * A page is to be loaded ahead of showing it.
     */
    void onAdPreload(String key, String extra);

    /**
     * A page failed to load.
     */
    void onAdReward(String key, String extra);
}
