/*
 * Keeps one registry per process, created on the first getInstance call, that maps integer keys to
 * reward video controllers. Access to the map goes through the lock object, and getController
 * returns the stored controller or null.
 */
package com.weldeza.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The reward video controllers, by key (AdController.toKey). Read and written under lock. sharedRef holds the
 * context the controllers are made with.
 */
public class AdControllerRegistry {
    public static final String TAG = "AdControllerRegistry";

    private static AdControllerRegistry instance;

    public final Object lock = new Object();
    public final Map<Integer, AdController> controllers = new HashMap<>();
    /**
     * Holds a weak reference inside an atomic one: the reference can be swapped atomically while
     * the context can still be collected, so either level can give null.
     */
    public final AtomicReference<WeakReference<Context>> sharedRef = new AtomicReference<>();

    /**
     * Creates the instance lazily under the class lock; every call synchronizes, not only the
     * first.
     */
    public static synchronized AdControllerRegistry getInstance() {
        if (instance == null) {
            instance = new AdControllerRegistry();
        }
        return instance;
    }

    /** The controller kept under the key (AdController.toKey), or null. */
    public AdController getController(int key) {
        // Returns null for a key that has no controller, including the -1 that toKey gives for
        // unsupported types.
        synchronized (lock) {
            return controllers.get(key);
        }
    }
}
