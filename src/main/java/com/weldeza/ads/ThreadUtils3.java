/*
 * Shared main-thread Handler, a UTF-8 charset, and a test of whether the current thread is the
 * main Looper's thread.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public final class ThreadUtils3 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public static boolean isMainThread() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            return true;
        } else {
            return false;
        }
    }
}
