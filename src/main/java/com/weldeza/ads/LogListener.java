/*
 * All three methods are abstract; the start, event and stop order is left to callers, since
 * nothing here enforces it.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

/**
 * Hears the SDK's log events: started before its first event, stopped when no longer wanted (LogStatusListener sends
 * the status events to the SDK's other process).
 */
public abstract class LogListener {
    public abstract void onEvent(@NonNull LogEvent event);

    public abstract void start();

    public abstract void stop();
}
