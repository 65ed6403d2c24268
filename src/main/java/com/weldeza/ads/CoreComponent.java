/*
 * Adds nothing to JsonCallbackHandler2; it only passes the given core to the base constructor.
 */
package com.weldeza.ads;

/**
 * The page method SessionFactory makes around the web bridge core for each call: like the one
 * ComponentFactory makes (JsonCallbackHandler2), it hands each message the page sends to the core,
 * held weakly, and ends itself once the core is gone.
 */
public class CoreComponent extends JsonCallbackHandler2 {

    public CoreComponent(com.bytedance.sdk.openadsdk.core.w core) {
        super(core);
    }
}
