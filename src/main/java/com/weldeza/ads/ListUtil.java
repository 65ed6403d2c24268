package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class ListUtil {

    private ListUtil() {
    }

    /**
     * A new modifiable list holding the elements of {@code source}; empty when {@code source} is null.
     */
    public static <T> List<T> newList(List<? extends T> source) {
        return source == null ? new ArrayList<T>() : new ArrayList<T>(source);
    }
}
