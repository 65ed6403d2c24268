/*
 * Wraps any listener object in a Binder so another process can hold it; the object is kept as
 * given.
 */
package com.weldeza.ads;

import android.os.Binder;

/**
 * The binder under which an app-open ad's interaction listener is registered with the listener manager of another
 * process (AppOpenRequestTask).
 */
public class AppOpenListenerStub extends Binder {
    public final Object listener;

    public AppOpenListenerStub(Object listener) {
        this.listener = listener;
    }
}
