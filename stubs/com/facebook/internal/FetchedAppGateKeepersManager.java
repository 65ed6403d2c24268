// Stand-in for the Facebook SDK (gate keepers), which can't be had here. No settings are fetched here: hEIhrqqe is the
// deferred step that tells a waiting callback the gate keepers are loaded.
package com.facebook.internal;

public final class FetchedAppGateKeepersManager {
    public interface Callback {
        void onCompleted();
    }

    private FetchedAppGateKeepersManager() {
    }

    public static void hEIhrqqe(Callback callback) {
        callback.onCompleted();
    }
}
