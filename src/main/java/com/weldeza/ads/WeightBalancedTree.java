/*
 * Has no fields or methods; EMPTY is one shared instance typed with Object values.
 */
package com.weldeza.ads;

/**
 * A weight-balanced tree of values; EMPTY is the tree with nothing in it (ResultHolder.EMPTY holds it).
 */
public final class WeightBalancedTree<V> {

    public static final WeightBalancedTree<Object> EMPTY = new WeightBalancedTree<>();
}
