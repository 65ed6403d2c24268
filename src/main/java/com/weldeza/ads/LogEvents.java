/*
 * A holder for event kinds as nested classes; StatusEvent keeps one final text, set at
 * construction and returned unchanged by getData.
 */
package com.weldeza.ads;

/**
 * The kinds of the SDK's log events.
 */
public final class LogEvents {

    /** A status of the SDK, as the text LogStatusListener sends on. */
    public static class StatusEvent implements LogEvent {
        public final String data;

        public StatusEvent(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }
}
