/*
 * A singleton slot for the current refresh. It is volatile so that a change is seen across
 * threads, and null when no refresh is scheduled.
 */
package com.app.walk.sdk.ads;

/**
 * Holds the task-state refresh that is currently scheduled, if any.
 */
public class RefreshScheduler {
    private static final RefreshScheduler INSTANCE = new RefreshScheduler();

    public volatile RefreshTask refreshTask;

    public static RefreshScheduler getInstance() {
        return INSTANCE;
    }
}
