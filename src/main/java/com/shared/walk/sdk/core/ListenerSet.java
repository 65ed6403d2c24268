/*
 * Wraps an ArrayList and locks on it for every operation, so callers never reach the list
 * directly. add itself appends even a duplicate, so keeping each listener once relies on callers
 * testing contains first.
 */
package com.shared.walk.sdk.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread-safe list of listeners: added once each, handed out as a copy so a listener may be added while the
 * others are being called.
 */
public class ListenerSet<T> {

    private final List<T> list;

    public ListenerSet(int capacity) {
        list = new ArrayList<>(capacity);
    }

    public boolean add(T item) {
        synchronized (list) {
            return list.add(item);
        }
    }

    public boolean contains(Object item) {
        synchronized (list) {
            return list.contains(item);
        }
    }

    /**
     * A copy of the listeners as they are now.
     */
    public List<T> copyList() {
        synchronized (list) {
            // The copy lets callers iterate without holding the lock, so items added or polled
            // meanwhile do not change that iteration.
            return new ArrayList<>(list);
        }
    }

    public boolean isEmpty() {
        synchronized (list) {
            return list.isEmpty();
        }
    }

    /**
     * Takes out the first item, or null when there is none.
     */
    public T poll() {
        synchronized (list) {
            // Removes from the front, so items come out in the order they were added; removing
            // index 0 shifts the rest down by one.
            return list.isEmpty() ? null : list.remove(0);
        }
    }
}
