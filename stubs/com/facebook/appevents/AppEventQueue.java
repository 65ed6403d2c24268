// Stand-in for the Facebook SDK (core), which can't be had here. Events waiting to be sent, kept per app id/token pair (nothing is
// uploaded here); SzWa2aSt is the deferred step that adds one event, QoW0FpMa the deferred flush, QmHjeejl the deferred
// step that keeps a pair's unsent events (SessionEventsState) for the next flush.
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

    public static void QmHjeejl(AccessTokenAppIdPair accessTokenAppId, SessionEventsState state) {
        for (AppEvent appEvent : state.events) {
            SzWa2aSt(accessTokenAppId, appEvent);
        }
    }

    /** The last flush asked for and how many events it took. */
    public static volatile FlushReason lastFlushReason;
    public static volatile int lastFlushCount;

    /** Flushes the waiting events: nothing is uploaded here, the queue is emptied. */
    public static void QoW0FpMa(FlushReason reason) {
        synchronized (appEventCollection) {
            int count = 0;
            for (List<AppEvent> events : appEventCollection.values()) {
                count += events.size();
            }
            appEventCollection.clear();
            lastFlushReason = reason;
            lastFlushCount = count;
        }
    }
}
