/*
 * Holds a main-looper Handler; clearCallbacks drops every pending callback and message it holds.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void clearCallbacks() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
