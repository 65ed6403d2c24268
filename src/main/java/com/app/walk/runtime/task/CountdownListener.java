/*
 * The end listener that a type 0 CallbackCountdown holds weakly.
 */
package com.app.walk.runtime.task;

public interface CountdownListener {
    void onFinished();
}
