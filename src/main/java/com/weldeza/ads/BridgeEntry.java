/*
 * Registers under the fixed name that getName returns and ignores every message, so it fills a
 * slot without handling anything.
 */
package com.weldeza.ads;

/**
 * The task SDK's web-bridge module slot (BTModuleManager registers it by name; the web pages talk to the bridge
 * classes directly, so no message is addressed to it).
 */
public class BridgeEntry extends BaseBridge {

    @Override
    public String getName() {
        return "BridgeEntry";
    }

    @Override
    public void onMessage(JsMessage msg) {
        // No message is addressed to this module.
    }
}
