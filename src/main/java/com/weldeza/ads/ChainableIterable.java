/*
 * Wraps any Iterable in a view that supports filtering, copying into an immutable set and
 * printing. wrap returns an existing ChainableIterable unchanged; otherwise it builds an anonymous
 * subclass that delegates iterator() to the argument and also records the argument as source.
 * getIterable returns that recorded source, or the instance itself when none was recorded, and
 * every other operation reads through it. filter wraps its result again so calls can be chained.
 */
package com.weldeza.ads;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Objects;

public abstract class ChainableIterable<E> implements Iterable<E> {

    /**
     * Absent when built with the no-argument constructor or when given itself, so getIterable then
     * falls back to this instance.
     */
    public final Optional<Iterable<E>> source;

    public static <E> ChainableIterable<E> wrap(Iterable<E> iterable) {
        // Reuses the instance rather than wrapping twice; the cast is unchecked, so the element
        // type comes only from the caller's declaration.
        return iterable instanceof ChainableIterable ? (ChainableIterable) iterable
                : new ChainableIterable<E>(iterable) {
                    @Override
                    public Iterator<E> iterator() {
                        return iterable.iterator();
                    }
                };
    }

    public final ImmutableSet<E> toImmutableSet() {
        // ImmutableSet.copyOf collapses duplicates to their first occurrence and throws
        // NullPointerException on a null element.
        return ImmutableSet.copyOf(getIterable());
    }

    /**
     * With no source, a subclass must supply iterator() itself, since getIterable then returns
     * this.
     */
    public ChainableIterable() {
        this.source = Optional.absent();
    }

    public ChainableIterable(Iterable<E> iterable) {
        // A null source fails here, so source is never a wrapped null.
        Objects.requireNonNull(iterable);
        this.source = Optional.fromNullable(this == iterable ? null : iterable);
    }

    public final Iterable<E> getIterable() {
        return this.source.or(this);
    }

    public final ChainableIterable<E> filter(Predicate<? super E> predicate) {
        Iterable<E> iterable = getIterable();
        Objects.requireNonNull(iterable);
        Objects.requireNonNull(predicate);
        // The result is a fresh wrapper over the filtered view; the receiver is left unchanged. A
        // null predicate fails before anything is built.
        return wrap(new FilteringIterable(iterable, predicate));
    }

    @Override
    public String toString() {
        // Renders the elements in bracketed, comma-separated form by iterating the underlying
        // source.
        return Iterables.toString(getIterable());
    }
}
