/*
 * fromInt indexes an array of Priority.values() cached at class load, so value k gives the k-th
 * constant; 0 gives the first, while a negative value or one equal to the array length throws.
 */
package com.weldeza.ads;

import com.google.android.datatransport.Priority;

/**
 * The numbers a {@link Priority} is stored under in the event store (its position in the enum), and back.
 */
public final class PriorityCodes {

    private static final Priority[] PRIORITIES = Priority.values();

    private PriorityCodes() {
    }

    public static Priority fromInt(int value) {
        if (value < 0 || value >= PRIORITIES.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return PRIORITIES[value];
    }
}
