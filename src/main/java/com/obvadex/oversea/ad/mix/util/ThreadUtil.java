/*
 * Compares the main looper's thread with the calling thread to tell whether code runs on the UI
 * thread.
 */
package com.obvadex.oversea.ad.mix.util;

import android.os.Looper;

public class ThreadUtil {

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
