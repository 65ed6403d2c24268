/*
 * An immutable pair of ints, both set once in the constructor.
 */
package com.weldeza.ads;

/**
 * An app-open ad load that timed out (ResultSink): the load's state then and the number of requests it made.
 */
public class AdFailEvent {
    public final int loadState;
    public final int requestCount;

    public AdFailEvent(int loadState, int requestCount) {
        this.loadState = loadState;
        this.requestCount = requestCount;
    }
}
