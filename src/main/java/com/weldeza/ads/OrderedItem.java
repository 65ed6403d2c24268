/*
 * A plain holder of one sort key, with no other state.
 */
package com.weldeza.ads;

/**
 * An item with a place in its catalog's order; {@link ItemOrderComparator} sorts by {@link #order}, lowest first.
 */
public class OrderedItem {
    public int order;
}
