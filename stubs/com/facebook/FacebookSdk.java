// Stand-in for the Facebook SDK (core), which can't be had here. When the SDK starts it asks whether some of its features
// are enabled; hEIhrqqe and MoCLuCHt are the deferred steps that receive two of those answers, which are kept here.
package com.facebook;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FacebookSdk {
    private static final AtomicBoolean firstFeatureEnabled = new AtomicBoolean(false);
    private static final AtomicBoolean secondFeatureEnabled = new AtomicBoolean(false);

    private FacebookSdk() {
    }

    public static void hEIhrqqe(boolean enabled) {
        firstFeatureEnabled.set(enabled);
    }

    public static void MoCLuCHt(boolean enabled) {
        secondFeatureEnabled.set(enabled);
    }

    private static volatile String applicationId;
    private static volatile String clientToken;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }
}
