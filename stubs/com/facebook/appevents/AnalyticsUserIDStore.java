// Stand-in for the Facebook SDK (app events), which can't be had here. Keeps the user id the app hands over;
// hEIhrqqe is the deferred step that stores it.
package com.facebook.appevents;

public final class AnalyticsUserIDStore {
    private static volatile String userId;

    private AnalyticsUserIDStore() {
    }

    public static void hEIhrqqe(String id) {
        userId = id;
    }
}
