// Stand-in for the Facebook SDK (suggested events), which can't be had here. hEIhrqqe is the deferred step that walks the
// observed views; here it only counts the passes.
package com.facebook.appevents.suggestedevents;

public final class ViewObserver {
    public int processCount;

    public static void hEIhrqqe(ViewObserver observer) {
        if (observer != null) {
            observer.processCount++;
        }
    }
}
