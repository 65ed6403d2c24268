/*
 * A one-method callback contract; callers pass a duration, a unit, a completion Runnable and an
 * animation flag.
 */
package com.app.walk.ads.util;

/**
 * Runs an ad unit's closing transition over the given seconds, then the task it is handed.
 */
public interface TransitionHandler {
    void start(int seconds, com.dravodex.sdk.Model.OsChhs unit, Runnable onDone, boolean animated);
}
