/*
 * An abstract transport for ad events; a subclass implements start, reportEvent and stop.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

/**
 * A channel that ad events are reported through: started before its first event, stopped when no longer wanted
 * (AdEventReporter sends them to the SDK's other process).
 */
public abstract class AdEventChannel {
    /**
     * The event parameter is marked non-null, so implementations are not expected to handle null.
     */
    public abstract void reportEvent(@NonNull AdEvent adEvent);

    public abstract void start();

    public abstract void stop();
}
