package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * A concurrent map which forwards all its method calls to another concurrent map.
 */
public abstract class ForwardingConcurrentMap<K, V> extends com.google.common.collect.ForwardingMap<K, V>
        implements ConcurrentMap<K, V> {

    // The compiler's bridges of delegate(); ForwardingMap declares no methods by these names.
    public abstract Object delegate_2();

    public abstract Map delegate_3();

    /**
     * Must return the map that the four atomic methods below act on.
     */
    public abstract ConcurrentMap<K, V> concurrentDelegate();

    /**
     * Forwarded to concurrentDelegate, so each call keeps the ConcurrentMap atomic contract of
     * that map.
     */
    @Override
    public V putIfAbsent(K key, V value) {
        return concurrentDelegate().putIfAbsent(key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        return concurrentDelegate().remove(key, value);
    }

    @Override
    public V replace(K key, V value) {
        return concurrentDelegate().replace(key, value);
    }

    @Override
    public boolean replace(K key, V oldValue, V newValue) {
        return concurrentDelegate().replace(key, oldValue, newValue);
    }
}
