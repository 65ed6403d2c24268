/*
 * Two maps work in step. map holds soft references in access order, so get and put move a key to
 * the end and iteration starts at the least recently used one. sizes remembers each entry's weight
 * so that size can drop when an entry leaves. All public methods lock the cache.
 */
package com.weldeza.ads;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A size-bounded LRU cache whose values are held softly, so the system may reclaim them under memory pressure.
 * Subclasses weigh entries with {@link #sizeOf}; the least recently used entries go first once the total passes
 * maxSize.
 */
public class SoftLruCache<K, V> {

    private final LinkedHashMap<K, SoftReference<V>> map = new LinkedHashMap<>(16, 0.75f, true);
    private final LinkedHashMap<K, Integer> sizes = new LinkedHashMap<>();
    private final int maxSize;
    private int size;

    public SoftLruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The weight of an entry; 1 unless a subclass says otherwise.
     */
    public int sizeOf(K key, V value) {
        return 1;
    }

    /**
     * The value for the key, or null when there is none or it was reclaimed.
     */
    public synchronized V get(K key) {
        SoftReference<V> ref = map.get(key);
        if (ref == null) {
            return null;
        }
        V value = ref.get();
        if (value == null) {
            // A reclaimed value is dropped here with its weight, so size stops counting it.
            remove(key);
        }
        return value;
    }

    /**
     * Stores the value under the key, dropping least recently used entries past maxSize.
     */
    public synchronized void put(K key, V value) {
        // Removing first keeps size right when a key is replaced: the old weight is subtracted
        // before the new one is added.
        remove(key);
        int weight = sizeOf(key, value);
        map.put(key, new SoftReference<>(value));
        sizes.put(key, weight);
        size += weight;
        Iterator<Map.Entry<K, SoftReference<V>>> it = map.entrySet().iterator();
        // For example, with maxSize 3 holding a, b and c, putting d makes size 4, so a (least
        // recently used) is evicted. An entry heavier than maxSize evicts everything, itself
        // included.
        while (size > maxSize && it.hasNext()) {
            K eldest = it.next().getKey();
            it.remove();
            Integer w = sizes.remove(eldest);
            size -= w != null ? w : 0;
        }
    }

    private void remove(K key) {
        if (map.remove(key) != null) {
            Integer w = sizes.remove(key);
            size -= w != null ? w : 0;
        }
    }
}
