package com.weldeza.ads;

/**
 * Immutable pair of start and end times in milliseconds; NONE is zero.
 */
public final class TimeSpan2 {
    public static final int NONE = 0;
    public final long start;
    public final long end;

    public TimeSpan2(long startTimeMs, long endTimeMs) {
        this.start = startTimeMs;
        this.end = endTimeMs;
    }
}
