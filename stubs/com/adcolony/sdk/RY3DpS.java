// Stand-in for a class of the AdColony SDK (obfuscated name RY3DpS), which can't be had here: where the SDK runs its
// work. zgHogfgA runs a task on the main thread; qFOv7pZ6 hands a task to the SDK's background thread and answers
// whether it was taken.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class RY3DpS {
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private RY3DpS() {
    }

    public static void zgHogfgA(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static boolean qFOv7pZ6(Runnable task) {
        try {
            background.execute(task);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
