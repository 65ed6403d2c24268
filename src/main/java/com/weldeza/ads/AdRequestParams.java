/*
 * A plain holder of three public mutable fields; unset, requestTime and requestType are 0 and
 * timingStats is null.
 */
package com.weldeza.ads;

/**
 * What an ad request to the SDK's core carries (ResultSink's preload): when it was made, its timing counters and its
 * kind.
 */
public class AdRequestParams {
    public long requestTime;
    public TimingStats timingStats;
    public int requestType;
}
