/*
 * Wraps a single WeightBalancedTree; EMPTY is a shared instance around WeightBalancedTree.EMPTY.
 */
package com.weldeza.ads;

public final class ResultHolder<V> {

    public static final ResultHolder<Object> EMPTY = new ResultHolder<>(WeightBalancedTree.EMPTY);

    public final WeightBalancedTree<V> value;

    public ResultHolder(WeightBalancedTree<V> value) {
        this.value = value;
    }
}
