/*
 * An Iterable that also exposes a Comparator accepting T or any supertype of T.
 */
package com.weldeza.ads;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
