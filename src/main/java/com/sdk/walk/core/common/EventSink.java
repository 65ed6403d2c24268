package com.sdk.walk.core.common;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.JsMessage;

/**
 * The task SDK's ad module as BTModuleManager registers it (the callers read it as a ModuleHandle and ask it for its
 * loader before they reach the ad controllers). Its loader is made on first use.
 */
public class EventSink extends BaseBridge implements ModuleHandle {

    private AdLoader2 loader;

    private AdAnalytics analyticsClient;

    @Override
    public synchronized Object getLoader() {
        if (loader == null) {
            loader = new AdLoader2();
        }
        return loader;
    }

    @Override
    public synchronized AdAnalytics getAnalyticsClient() {
        if (analyticsClient == null) {
            analyticsClient = new AdAnalytics();
        }
        return analyticsClient;
    }

    @Override
    public String getName() {
        return "EventSink";
    }

    @Override
    public void onMessage(JsMessage msg) {
        // The ad module acts on direct calls, not on messages.
    }
}
