package com.weldeza.ads;

/**
 * An in-memory cache of loaded images, keyed by URL.
 */
public interface MemoryCache<K, V> {

    /**
     * The cached value for the key, or null.
     */
    V get(K key);

    /**
     * Stores the value under the key; false if it was not stored.
     */
    boolean put(K key, V value);
}
