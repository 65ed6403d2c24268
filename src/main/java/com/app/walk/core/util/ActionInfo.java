/*
 * Holds one lazily made instance whose Handler is bound to the main looper, so every task given to
 * execute runs on the main thread.
 */
package com.app.walk.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, after what it is doing now (ActivityTracker tells its listeners this way).
 */
public class ActionInfo {

    private static volatile ActionInfo instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock makes sure only one is created.
     */
    public static ActionInfo getInstance() {
        if (instance == null) {
            synchronized (ActionInfo.class) {
                if (instance == null) {
                    instance = new ActionInfo();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        // post returns at once, even when called on the main thread, so the task always runs
        // later, after the current message is done.
        handler.post(task);
    }
}
