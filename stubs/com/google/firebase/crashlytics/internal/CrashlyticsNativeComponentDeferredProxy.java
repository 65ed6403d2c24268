// Stand-in for Firebase Crashlytics' internals (obfuscated names), which can't be had here. Waits for the native crash
// component: hEIhrqqe(proxy, provider) keeps the provider once it is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    public Provider<?> provider;

    public static void hEIhrqqe(CrashlyticsNativeComponentDeferredProxy proxy, Provider<?> provider) {
        proxy.provider = provider;
    }
}
