// Stand-in for the Facebook SDK (core), which can't be had here. Events waiting to be sent, kept per app id/token pair (nothing is
// uploaded here); SzWa2aSt is the deferred step that adds one event.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppEventQueue {
    private static final Map<AccessTokenAppIdPair, List<AppEvent>> appEventCollection = new HashMap<>();

    public static void SzWa2aSt(AccessTokenAppIdPair accessTokenAppId, AppEvent appEvent) {
        synchronized (appEventCollection) {
            List<AppEvent> events = appEventCollection.get(accessTokenAppId);
            if (events == null) {
                events = new ArrayList<>();
                appEventCollection.put(accessTokenAppId, events);
            }
            events.add(appEvent);
        }
    }
}
