/*
 * A refresh handle whose running flag starts true and is cleared atomically.
 */
package com.app.walk.sdk.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The repeating task-state refresh; it stops once running is cleared.
 */
public class RefreshTask {
    public final AtomicBoolean running = new AtomicBoolean(true);
}
