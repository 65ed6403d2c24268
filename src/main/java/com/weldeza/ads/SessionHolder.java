/*
 * Keeps one process-wide SessionData in an atomic reference. initialize fills it only when it is
 * empty, so repeated or racing calls all keep the first session.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current session's data; null until a session is set.
 */
public class SessionHolder {

    public static final AtomicReference<SessionData> current = new AtomicReference<>(null);

    public static SessionData getSessionData() {
        return current.get();
    }

    /**
     * Starts an empty session (no uid or token yet) unless one is set; a set session is kept.
     */
    public void initialize() {
        current.compareAndSet(null, new SessionData());
    }
}
