/*
 * A process-wide holder of the ListenerSet of AdStateListener that offer click and reward events
 * go to.
 */
package com.app.walk.sdk.ads;

import com.app.walk.core.common.ListenerSet;

/**
 * Shared watcher of offer items: listeners registered here hear about their clicks and rewards.
 */
public class ItemWatcher {
    private static final ItemWatcher INSTANCE = new ItemWatcher();

    public final ListenerSet<AdStateListener> registry = new ListenerSet<>();

    public static ItemWatcher getInstance() {
        return INSTANCE;
    }
}
