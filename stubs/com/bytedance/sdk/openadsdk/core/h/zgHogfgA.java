// Stand-in for the Pangle (bytedance) SDK's settings holder (obfuscated names as the app uses them), a library that
// can't be had here. Only the member the app calls.
package com.bytedance.sdk.openadsdk.core.h;

public class zgHogfgA {

    /** The app id the SDK was initialised with; null until then. */
    static volatile String appId;

    public static String acoggwJu() {
        return appId;
    }
}
