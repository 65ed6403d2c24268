/*
 * The bridge's name is fixed as "AdLoader2", and onMessage drops every message, so sending to it
 * has no effect.
 */
package com.sdk.walk.core.common;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.JsMessage;

/**
 * The task SDK's ad-loading module, registered on its own beside the ad module (AdManager); it takes no messages.
 */
public class AdLoader2 extends BaseBridge {

    @Override
    public String getName() {
        return "AdLoader2";
    }

    @Override
    public void onMessage(JsMessage msg) {
        // No message is addressed to the loader.
    }
}
