package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the watchers that open offerwalls register while they are on screen (taskManager); each is told of a state
 * change through onStateChanged.
 */
public class ServiceLocator2 {

    private static volatile ServiceLocator2 instance;

    public final Watchers taskManager = new Watchers();

    public static ServiceLocator2 getInstance() {
        if (instance == null) {
            synchronized (ServiceLocator2.class) {
                if (instance == null) {
                    instance = new ServiceLocator2();
                }
            }
        }
        return instance;
    }

    public static class Watchers {
        private final List<BooleanCallback> callbacks = new CopyOnWriteArrayList<>();

        public void add(BooleanCallback callback) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }

        public void remove(BooleanCallback callback) {
            callbacks.remove(callback);
        }

        public void dispatch(boolean state) {
            for (BooleanCallback callback : callbacks) {
                callback.onStateChanged(state);
            }
        }
    }
}
