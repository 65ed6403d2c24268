/*
 * A lazy filtered view: nothing is tested until iteration.
 */
package com.weldeza.ads;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;

/**
 * The elements of the source iterable that the predicate accepts, in source order.
 */
public final class FilteringIterable<E> extends ChainableIterable<E> {

    public final Iterable<E> unfiltered;
    public final Predicate<? super E> predicate;

    public FilteringIterable(Iterable<E> unfiltered, Predicate<? super E> predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator<E> iterator() {
        // Each call filters a fresh source iterator, so the result follows later changes to the
        // source; [1, 2, 3, 4] with an even test gives 2, 4. Guava's filtered iterator does not
        // support remove.
        return Iterators.filter(unfiltered.iterator(), predicate);
    }
}
