/*
 * A non-instantiable holder of one process-wide AtomicInteger, so reads and writes of the state
 * are atomic from any thread.
 */
package com.app.walk.sdk.common;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The state of the task SDK's session, as the login parameters read it (TidMap: state 3 sends tid 0). Starts at 0;
 * no code of the tree sets it yet.
 */
public final class SessionStore {

    public static final AtomicInteger state = new AtomicInteger(0);

    private SessionStore() {
    }
}
