/*
 * Builds its TrackerState once, in the constructor; state and its callback set are final, though
 * the set's contents may change.
 */
package com.weldeza.ads;

import android.app.Application;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The Twitter kit's view of the app's activities: its state holds the application and the activity callbacks
 * registered with it; there is none while the kit has no application.
 */
public class LifecycleTracker {
    public final TrackerState state;

    public LifecycleTracker(Application application) {
        // A null application leaves state null instead of throwing, so every reader must check
        // state first.
        this.state = application == null ? null : new TrackerState(application);
    }

    public static class TrackerState {
        public final Application application;
        /**
         * Copy-on-write: duplicates collapse to one, and iteration never fails while other threads
         * add or remove.
         */
        public final Set<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArraySet<>();

        public TrackerState(Application application) {
            this.application = application;
        }
    }
}
