/*
 * One process-wide AtomicInteger, so the state can be read and replaced from any thread without a
 * lock.
 */
package com.sdk.walk.core.lib;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The user's current ad risk state as the backend last reported it (0 until known).
 */
public class RiskConfig {
    public static final AtomicInteger currentState = new AtomicInteger(0);
}
