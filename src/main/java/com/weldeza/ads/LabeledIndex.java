/*
 * Immutable Tracker value that pairs a string label with an integer index.
 */
package com.weldeza.ads;

public final class LabeledIndex implements Tracker {
    public final String label;
    public final int index;

    public LabeledIndex(String label, int index) {
        this.label = label;
        this.index = index;
    }
}
