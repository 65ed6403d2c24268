/*
 * An immutable pair of a name and a long count, both set once in the constructor.
 */
package com.weldeza.ads;

/**
 * One row a query grouped under a key of QueryResult: the row's name and its count.
 */
public final class PageItem {
    public final String name;
    public final long count;

    public PageItem(String name, long count) {
        this.name = name;
        this.count = count;
    }
}
