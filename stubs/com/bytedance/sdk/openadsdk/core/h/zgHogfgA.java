// Stand-in for the Pangle (bytedance) SDK's settings holder (obfuscated names as the app uses them), a library that
// can't be had here. Only the members the app calls.
package com.bytedance.sdk.openadsdk.core.h;

public class zgHogfgA {

    /** The app id the SDK was initialised with; null until then. */
    static volatile String appId;

    public static String acoggwJu() {
        return appId;
    }

    /** Whether the SDK writes its debug output; off unless the SDK is set so. */
    static volatile boolean debug;

    public static boolean zgHogfgA() {
        return debug;
    }
}
