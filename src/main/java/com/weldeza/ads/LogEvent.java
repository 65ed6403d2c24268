package com.weldeza.ads;

/**
 * One event of the SDK's log (LogListener hears them; LogEvents holds the kinds).
 */
public interface LogEvent {
}
