/*
 * nullSafeList returns the same list, not a copy, and for null an empty list that rejects
 * additions.
 */
package com.weldeza.ads;

import java.util.Collections;
import java.util.List;

/**
 * List helpers of the Twitter kit's models.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** The list, or an empty one for null. */
    public static <T> List<T> nullSafeList(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }
}
