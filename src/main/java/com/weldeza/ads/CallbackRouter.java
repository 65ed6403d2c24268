/*
 * Wraps PendingQueue's items list in synchronized methods and keeps target as a second reference
 * to that same list. Every read and write goes through the instance lock, and copyList hands out a
 * new ArrayList, so iteration runs outside the lock.
 */
package com.weldeza.ads;

import com.app.walk.runtime.task.PendingQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * A thread-safe list of callbacks (or views) that events are routed to. Callers iterate over copyList(), so adding or
 * removing during a dispatch doesn't disturb it. target holds the underlying list: the items of the PendingQueue it is
 * to DispatchTask, which serves AdMessage's queue.
 */
public class CallbackRouter extends PendingQueue {
    public final Object target;

    public CallbackRouter(int capacity) {
        this.target = items;
        ((ArrayList<?>) items).ensureCapacity(capacity);
    }

    @SuppressWarnings("unchecked")
    private List<Object> list() {
        return (List<Object>) target;
    }

    /** A snapshot of the entries, in the order they were added. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> copyList() {
        return new ArrayList<>((List<T>) target);
    }

    /** Adds the entry at the end; an entry already held is moved there instead of being held twice. */
    public synchronized void addOrReplace(Object entry) {
        // Removing first and then adding keeps each entry at most once; with [a, b, c],
        // addOrReplace(a) gives [b, c, a].
        list().remove(entry);
        list().add(entry);
    }

    /** Removes the entry; true when it was held. */
    public synchronized boolean remove2(Object entry) {
        return list().remove(entry);
    }

    public synchronized boolean contains2(Object entry) {
        return list().contains(entry);
    }

    public synchronized int size() {
        return list().size();
    }
}
