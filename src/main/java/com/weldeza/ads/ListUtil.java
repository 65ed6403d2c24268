/*
 * Holds a copying list factory and a load callback whose success path runs through two default
 * methods.
 */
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
        // Copies into a fresh ArrayList, so later changes to either list don't show in the other.
        return source == null ? new ArrayList<T>() : new ArrayList<T>(source);
    }

    /**
     * Hears the load of an ad list (EndcardConfig): the list when it is there, or the error. The loader hands the
     * list to onDataLoaded; a handler that takes it as onSuccess gets it there.
     */
    public interface Callback {
        /**
         * onDataLoaded forwards to onSuccess, a no-op by default; overriding onDataLoaded bypasses
         * onSuccess, and only onError is required.
         */
        default void onDataLoaded(EndcardConfig config) {
            onSuccess(config);
        }

        default void onSuccess(EndcardConfig config) {
        }

        void onError(String message);
    }
}
