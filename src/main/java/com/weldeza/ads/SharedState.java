/*
 * Holds three untyped Object slots whose contents depend on which constructor built it, and keeps
 * one lazily created default instance. Callers must know which constructor was used before casting
 * primary, store or extra.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

public class SharedState {
    /**
     * Public and assignable, so code can replace the shared instance without going through
     * getInstance.
     */
    public static SharedState instance;
    public Object primary;
    public Object store;
    public Object extra;

    public SharedState() {
        primary = new ReentrantLock();
        store = new ConcurrentHashMap<>();
    }

    public SharedState(ConfigHolder adModel) {
        store = new HashMap<>(3);
        this.primary = adModel;
    }

    public SharedState(Map map, byte[] data, String name) {
        store = map;
        extra = data;
        primary = name;
    }

    public SharedState(DeserializedDescriptorResolver json, ResolverContext adsProvider) {
        extra = json;
        store = adsProvider;
        primary = new ConcurrentHashMap<>();
    }

    public static SharedState getInstance() {
        // Checked outside and again inside the lock, so later calls skip synchronization and
        // concurrent first calls create one default instance.
        if (instance == null) {
            synchronized (SharedState.class) {
                if (instance == null) {
                    instance = new SharedState();
                }
            }
        }
        return instance;
    }
}
