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

    /** The start-up step that reads a stored id back: the id is kept in memory only here, so there is none to read. */
    public static void MoCLuCHt() {
    }
}
