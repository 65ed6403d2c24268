/*
 * Holds tracking events in the order they were added, together with the lock that guards them.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Tracking events queued in order; writers add under the write lock (LogReporter).
 */
public class EventQueue {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * ArrayList has no synchronization of its own, so every access goes through lock: the write
     * lock to add, the read lock to read.
     */
    public final List<TrackEvent> events = new ArrayList<>();
}
