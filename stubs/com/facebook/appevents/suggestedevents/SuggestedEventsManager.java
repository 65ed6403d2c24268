// Stand-in for the Facebook SDK (suggested events), which can't be had here. hEIhrqqe is its start-up step; no
// events are suggested here, so it has nothing to start.
package com.facebook.appevents.suggestedevents;

public final class SuggestedEventsManager {
    private SuggestedEventsManager() {
    }

    public static void hEIhrqqe() {
    }
}
