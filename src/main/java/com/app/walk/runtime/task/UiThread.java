/*
 * Posts Runnables to the main looper through one Handler, made when the class loads and usable
 * from any thread.
 */
package com.app.walk.runtime.task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * The delay is counted in uptime, so it does not advance while the device is in deep sleep.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
