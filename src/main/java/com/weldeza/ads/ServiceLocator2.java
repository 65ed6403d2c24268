/*
 * Lazily creates one shared instance on the first getInstance() call. Its registry schedules a
 * single repeating job the first time a callback is added, and that job keeps running after every
 * callback is unregistered, then calling no one.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Holds the registry of the callbacks that are ticked while an offerwall is open (OfferWallManager's reward
 * session): each registered callback is told once a second, on the worker executor, that it may run
 * (onStateChanged(false)).
 */
public class ServiceLocator2 {
    public static ServiceLocator2 instance;

    public final Registry registry = new Registry();

    public static synchronized ServiceLocator2 getInstance() {
        if (instance == null) {
            instance = new ServiceLocator2();
        }
        return instance;
    }

    public static class Registry {
        private final List<BooleanCallback> callbacks = new CopyOnWriteArrayList<>();
        private boolean started;

        public void register(BooleanCallback callback) {
            if (callback == null || callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
            // The lock means only the first registration schedules the tick, even when two threads
            // register at once; later ones just join the list.
            synchronized (this) {
                if (!started) {
                    started = true;
                    // The first tick comes one second after the first registration, then one every
                    // second.
                    ExecutorHolder2.workerExecutor.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
                }
            }
        }

        public void unregister(BooleanCallback callback) {
            callbacks.remove(callback);
        }

        private void tick() {
            // The copy-on-write list iterates a snapshot, so a callback added or removed mid-tick
            // counts from the next tick.
            for (BooleanCallback callback : callbacks) {
                callback.onStateChanged(false);
            }
        }
    }
}
