/*
 * Record of one video event. The type is fixed at construction; the durations and skip fields are
 * set afterwards and stay 0 until then.
 */
package com.weldeza.ads;

/** The fields of a video event: its type, the durations and, for a skip, how and where it was skipped. */
public class EventParams {
    public final int type;
    public long duration;
    public long playableDuration;
    public int skipType;
    public int skipSource;

    public EventParams(int type) {
        this.type = type;
    }
}
