// Stand-in for Google's datatransport runtime, which can't be had here. Only the reason an event is dropped for
// that the app's code names (spelt as it spells it).
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
