/*
 * Keeps one process-wide ListenerSet of AdStateListener, reached through getInstance, so every
 * caller registers with the same set.
 */
package com.app.walk.sdk.ads;

import com.app.walk.core.common.ListenerSet;

/**
 * Shared hub for offer and ad state listeners.
 */
public class StateHub {
    private static final StateHub INSTANCE = new StateHub();

    public final ListenerSet<AdStateListener> registry = new ListenerSet<>();

    public static StateHub getInstance() {
        return INSTANCE;
    }
}
