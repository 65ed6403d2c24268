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
}
