// Stand-in for the Facebook SDK (codeless events), which can't be had here. MoCLuCHt is the shake handler: when the
// app's fetched settings have codeless events on, it starts a codeless session for the app id (sessionAppId).
// hEIhrqqe is the deferred codeless check for an app id; it keeps the id it was run for.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    private CodelessManager() {
    }

    /** The app id of the codeless session started, null while none is. */
    public static volatile String sessionAppId;

    /** The app id the last deferred codeless check (hEIhrqqe) was run for. */
    public static volatile String checkedAppId;

    public static void hEIhrqqe(String appId) {
        checkedAppId = appId;
    }

    public static void MoCLuCHt(FetchedAppSettings settings, String appId) {
        if (settings != null && settings.codelessEventsEnabled && appId != null) {
            sessionAppId = appId;
        }
    }
}
