/*
 * Plain holder of per-session timing counters and latency bounds; every field starts at zero.
 */
package com.weldeza.ads;

public class TimingStats {
    public long sessionId;
    public long startTime;
    public long lastUpdateTime;

    public long totalCount;
    public int errorCount;
    public long totalBytes;
    public long minLatency;
    public long maxLatency;
}
