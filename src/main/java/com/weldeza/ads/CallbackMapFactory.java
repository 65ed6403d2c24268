/*
 * Returns a new ConcurrentHashMap on each call; such a map rejects null keys and null values with
 * NullPointerException.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes the maps that hold callbacks by task id; they are filled and emptied from several threads.
 */
public final class CallbackMapFactory {

    private CallbackMapFactory() {
    }

    public static <K, V> Map<K, V> createMap() {
        return new ConcurrentHashMap<>();
    }
}
