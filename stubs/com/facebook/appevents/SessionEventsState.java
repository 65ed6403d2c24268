// Stand-in for the Facebook SDK (core), which can't be had here. The events of one app id/token pair that a flush took
// and that wait to be sent again.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventsState {
    public final List<AppEvent> events = new ArrayList<>();
}
