/*
 * Keeps one shared map of interstitial controllers keyed by int and guards it with a separate lock
 * object.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The interstitial controllers, by key (AdController.toKey). Read and written under lock.
 */
public class InterstitialRegistry {
    public static final String logTag = "InterstitialRegistry";

    private static InterstitialRegistry instance;

    public final Object lock = new Object();
    /**
     * A plain HashMap, so every access must hold lock, as getController does.
     */
    public final Map<Integer, AdController> controllers = new HashMap<>();

    /**
     * Created lazily under the class lock, so concurrent first calls still get one instance.
     */
    public static synchronized InterstitialRegistry getInstance() {
        if (instance == null) {
            instance = new InterstitialRegistry();
        }
        return instance;
    }

    public AdController getController(int key) {
        synchronized (lock) {
            // The key is boxed to Integer; an unknown key returns null.
            return controllers.get(key);
        }
    }
}
