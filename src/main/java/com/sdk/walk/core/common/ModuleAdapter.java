/*
 * The bridge's name is fixed as "ModuleAdapter", and onMessage drops every message, so sending to
 * it has no effect.
 */
package com.sdk.walk.core.common;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.JsMessage;

/**
 * A slot in the task SDK's module table (BTModuleManager registers it by name; nothing in the app addresses it).
 */
public class ModuleAdapter extends BaseBridge {

    @Override
    public String getName() {
        return "ModuleAdapter";
    }

    @Override
    public void onMessage(JsMessage msg) {
        // No message is addressed to this module.
    }
}
