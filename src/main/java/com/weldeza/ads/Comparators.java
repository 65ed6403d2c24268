package com.weldeza.ads;

import java.util.Comparator;

/**
 * Orders of the task items.
 */
public class Comparators {
    /* By the task's position in its list. */
    public static final Comparator<RegistryItem> itemOrder = (first, second) -> Integer.compare(first.index, second.index);
}
