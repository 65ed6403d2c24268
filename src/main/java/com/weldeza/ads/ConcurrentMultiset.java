/*
 * Keeps per-element counts, a set and a list, all guarded by one lock object, so count and
 * iterator read them under that lock.
 */
package com.weldeza.ads;

import androidx.annotation.GuardedBy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConcurrentMultiset<E> implements Iterable<E> {

    public final Object lock = new Object();

    @GuardedBy("lock")
    public final Map<E, Integer> counts;

    @GuardedBy("lock")
    public Set<E> uniqueElements;

    @GuardedBy("lock")
    public List<E> elementList;

    public ConcurrentMultiset() {
        counts = new HashMap<>();
        uniqueElements = Collections.emptySet();
        elementList = Collections.emptyList();
    }

    public int count(E element) {
        synchronized (lock) {
            // An element missing from counts reads as 0 rather than null.
            return counts.containsKey(element) ? counts.get(element) : 0;
        }
    }

    @Override
    public Iterator<E> iterator() {
        synchronized (lock) {
            // The lock covers only creating the iterator, and the traversal afterwards runs
            // outside it.
            return elementList.iterator();
        }
    }

}
