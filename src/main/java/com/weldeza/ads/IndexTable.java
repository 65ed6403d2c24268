/*
 * Declares a single lookup from a long to a long; the table behind it belongs to each
 * implementation.
 */
package com.weldeza.ads;

/**
 * Looks a value up in a table of positions.
 */
public interface IndexTable {
    long lookup(long value);
}
