/*
 * Predicate that tells callers whether to handle a given container at a given index.
 */
package com.weldeza.ads;

import android.view.ViewGroup;

public interface ViewGroupFilter {
    boolean shouldHandle(ViewGroup container, int index);
}
