// Stand-in for the Facebook SDK (app settings), which can't be had here. No settings are fetched here: MoCLuCHt is the
// deferred step that tells a waiting callback the fetch failed.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    public interface FetchedAppSettingsCallback {
        void onSuccess(Object fetchedAppSettings);

        void onError();
    }

    private FetchedAppSettingsManager() {
    }

    public static void MoCLuCHt(FetchedAppSettingsCallback callback) {
        callback.onError();
    }
}
