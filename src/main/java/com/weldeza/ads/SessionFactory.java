/*
 * Factory whose a() builds a new CoreComponent on the stored core object at every call.
 */
package com.weldeza.ads;

public final class SessionFactory implements com.bytedance.sdk.component.a.kVPnpK.aLvQGE {

    public final com.bytedance.sdk.openadsdk.core.w

            core;

    public SessionFactory(com.bytedance.sdk.openadsdk.core.w

                                  core) {
        this.core = core;
    }

    @Override
    public com.bytedance.sdk.component.a.kVPnpK a() {
        return new CoreComponent(core);
    }
}
