/*
 * An immutable wrapper: the event is fixed at construction and exposed as a final field.
 */
package com.weldeza.ads;

/**
 * A stats event for the ad SDK's log (AppContextHolder.getStatsLogger): the log event it carries.
 */
public class StatsEvent {
    public final com.bytedance.sdk.openadsdk.h.a.b event;

    public StatsEvent(com.bytedance.sdk.openadsdk.h.a.b event) {
        this.event = event;
    }
}
