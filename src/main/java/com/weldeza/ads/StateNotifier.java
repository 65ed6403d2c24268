/*
 * An eagerly created singleton with two independent parts: an int state guarded by lock, and a
 * Callbacks list that dispatch walks, giving every callback the same boolean.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The task SDK's state (state, read under lock) and those who follow it: listeners of the state value and
 * callbacks told whether the state is set (PendingStageReporter).
 */
public class StateNotifier {
    private static final StateNotifier instance = new StateNotifier();

    public final Object lock = new Object();

    /**
     * A plain field: only accesses made while holding lock are sure to see each other's writes.
     */
    public int state;

    public final Callbacks callbacks = new Callbacks();

    public static StateNotifier getInstance() {
        return instance;
    }

    public interface Listener {
        void onStateChanged(int state);
    }

    /**
     * The registered BooleanCallbacks; dispatch tells each of them.
     */
    public static class Callbacks {
        private final List<BooleanCallback> list = new CopyOnWriteArrayList<>();

        /**
         * Null and duplicates are ignored. There is no remove, so a callback stays registered for
         * the singleton's lifetime.
         */
        public void register(BooleanCallback callback) {
            if (callback != null && !list.contains(callback)) {
                list.add(callback);
            }
        }

        public void dispatch(boolean state) {
            // This iterates a snapshot, so a callback registered during dispatch is only told next
            // time.
            for (BooleanCallback callback : list) {
                callback.onStateChanged(state);
            }
        }
    }
}
