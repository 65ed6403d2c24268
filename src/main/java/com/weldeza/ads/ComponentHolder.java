/*
 * Keeps one process-wide ComponentHolder that pairs a Settings with a Tracker, built once during
 * class initialization. It is created only when the platform check passes, and any failure while
 * creating it leaves instance null, so callers must check for null.
 */
package com.weldeza.ads;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class ComponentHolder {
    public final Settings settings;
    public final Tracker tracker;

    public ComponentHolder(Settings a, Tracker b) {
        settings = a;
        tracker = b;
    }

    public static final ComponentHolder instance;

    static {
        // The check runs once during class initialization, so later changes in availability never
        // rebuild instance.
        boolean available = PlatformDetector.isAvailable();
        ComponentHolder holder = null;
        if (available) {
            try {
                // The public no-argument constructor is looked up and invoked by reflection; a
                // Throwable from lookup, construction or the cast is caught below.
                holder = (ComponentHolder) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable e) {
                // Components cannot be created here; instance stays null
            }
        }
        instance = holder;
    }
}
