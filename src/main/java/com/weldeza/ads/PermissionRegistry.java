/*
 * One lazily created registry holding a plain HashMap of callbacks together with the ReentrantLock
 * that guards it, since the map has no locking of its own.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The callbacks waiting for a permission, by permission name; BridgeHandlerMap notifies and drops them, holding the
 * lock, when a page grants the permission.
 */
public final class PermissionRegistry {
    private static volatile PermissionRegistry instance;

    public final Lock lock = new ReentrantLock();
    public final Map<String, PermissionCallback> callbacks = new HashMap<>();

    public static PermissionRegistry getInstance() {
        // Double-checked locking; volatile makes a thread that skips the lock see a fully built
        // instance.
        if (instance == null) {
            synchronized (PermissionRegistry.class) {
                if (instance == null) {
                    instance = new PermissionRegistry();
                }
            }
        }
        return instance;
    }
}
