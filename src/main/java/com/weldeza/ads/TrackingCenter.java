/*
 * Builds its single instance and EventStore when the class loads, so every caller shares one
 * store; the private constructor blocks other instances.
 */
package com.weldeza.ads;

/**
 * The tracking centre, one for the process: it holds the store tracking event lines go to (LogReporter).
 */
public final class TrackingCenter {
    private static final TrackingCenter INSTANCE = new TrackingCenter();

    public final EventStore eventStore = new EventStore();

    private TrackingCenter() {
    }

    public static TrackingCenter getInstance() {
        return INSTANCE;
    }
}
