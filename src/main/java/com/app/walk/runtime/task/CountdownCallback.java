/*
 * The end listener that a type 1 CallbackCountdown holds weakly.
 */
package com.app.walk.runtime.task;

public interface CountdownCallback {
    void onComplete();
}
