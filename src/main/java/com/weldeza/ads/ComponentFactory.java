/*
 * Gives the SDK component interface a factory whose a() returns a new JsonCallbackHandler2 on
 * every call, each built around the same stored core object.
 */
package com.weldeza.ads;

public final class ComponentFactory implements com.bytedance.sdk.component.a.kVPnpK.aLvQGE {

    public final com.bytedance.sdk.openadsdk.core.w context;

    public ComponentFactory(com.bytedance.sdk.openadsdk.core.w vm) {
        this.context = vm;
    }

    @Override
    public com.bytedance.sdk.component.a.kVPnpK a() {
        return new JsonCallbackHandler2(this.context);
    }
}
