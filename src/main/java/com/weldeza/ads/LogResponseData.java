/*
 * Immutable; the wait is stored as given, with zero or negative values left unchecked.
 */
package com.weldeza.ads;

/**
 * The log server's answer: how long to wait before the next request.
 */
public final class LogResponseData {
    public final long nextRequestMillis;

    public LogResponseData(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
