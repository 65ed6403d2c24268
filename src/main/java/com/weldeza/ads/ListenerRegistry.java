/*
 * A single shared instance whose getService ignores the code it is given and returns null on every
 * call, which leaves ListenerManagerHelper without a manager.
 */
package com.weldeza.ads;

import android.os.IBinder;

/**
 * The SDK's pool of listener-service binders, by service code (DialogBroadcaster asks code 2 for the
 * listener manager of the multi-process path). No multi-process listener service runs in this app, so
 * no binder is bound under any code.
 */
public class ListenerRegistry {

    public static final ListenerRegistry instance = new ListenerRegistry();

    /** The binder of the service with this code; null while no such service is bound. */
    public IBinder getService(int code) {
        return null;
    }
}
