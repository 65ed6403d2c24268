/*
 * Wraps a listener in a Binder, which Android can pass to another process as an IBinder.
 */
package com.weldeza.ads;

import android.os.Binder;

/**
 * The binder under which a full-screen video ad's listener is registered with the listener manager of another
 * process (FullVideoListenerTask).
 */
public class FullVideoListenerProxy extends Binder {
    public final Object listener;

    public FullVideoListenerProxy(Object listener) {
        this.listener = listener;
    }
}
