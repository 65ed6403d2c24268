/*
 * A shared flag that starts false; compareAndSet(false, true) succeeds for exactly one caller.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether SdkInitializer has already started Firebase with the options of the server's config (done once a run).
 */
public final class FirebaseInitState {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private FirebaseInitState() {
    }
}
