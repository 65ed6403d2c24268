/*
 * CriticalSection is the work to run, and its execute returns the work's result.
 */
package com.weldeza.ads;

/**
 * Runs work on the event store while holding its lock.
 */
public final class SyncGuard {
    private SyncGuard() {
    }

    public interface CriticalSection<T> {
        T execute();
    }
}
