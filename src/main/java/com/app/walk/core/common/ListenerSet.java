/*
 * Extends ConcurrentLinkedQueue, so add, poll and iteration need no outside lock. register,
 * unregister and getListeners treat it as a set of listeners.
 */
package com.app.walk.core.common;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe queue of pending items (for example page visibility events waiting for a page to
 * be ready), taken out in the order they came.
 */
public class ListenerSet<T> extends ConcurrentLinkedQueue<T> {

    /**
     * Whether nothing is waiting.
     */
    public boolean isEmpty2() {
        return isEmpty();
    }

    /**
     * Adds a listener once; a listener already held is not added again.
     */
    public void register(T listener) {
        // The queue rejects null elements, so null is skipped here instead of throwing.
        if (listener != null && !contains(listener)) {
            add(listener);
        }
    }

    public void unregister(T listener) {
        remove(listener);
    }

    /**
     * A copy of the listeners held now, so one may be added or removed while the others are called.
     */
    public ArrayList<T> getListeners() {
        // Iterating a ConcurrentLinkedQueue does not throw on concurrent change, so the copy is
        // taken without a lock.
        return new ArrayList<>(this);
    }
}
