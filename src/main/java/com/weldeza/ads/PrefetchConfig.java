/*
 * Plain mutable holder with no logic of its own; a fresh instance has timeoutMillis 0 and every
 * flag false until a caller sets them.
 */
package com.weldeza.ads;

/**
 * The Chartboost SDK's prefetch settings as PrefetchStateMachine reads them: how long a prefetched ad unit stays
 * fresh, whether the settings are valid and cached, and whether prefetching was acknowledged (a stale state machine
 * is reset only while it was not).
 */
public class PrefetchConfig {
    public long timeoutMillis;
    public boolean valid;
    public boolean cached;
    public boolean acknowledged;
}
