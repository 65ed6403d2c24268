// Stand-in for the ad SDK's tracking (com.dravodex.sdk.Tracking), a library that can't be had here. Nothing is sent:
// the events reported are kept in order.
package com.dravodex.sdk.Tracking;

import java.util.ArrayList;
import java.util.List;

public final class TrackingReporter {
    private static final List<Xw6rDY> events = new ArrayList<>();

    private TrackingReporter() {
    }

    public static void report(Xw6rDY event) {
        synchronized (events) {
            events.add(event);
        }
    }

    public static List<Xw6rDY> reported() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
