/*
 * Process-wide singleton whose registry field holds the same ListenerSet object as ItemWatcher's
 * instance, so adding or removing a listener through either changes one shared set; loading this
 * class calls ItemWatcher.getInstance().
 */
package com.base.walk.sdk.ads;

import com.app.walk.core.common.ListenerSet;
import com.app.walk.sdk.ads.AdStateListener;
import com.app.walk.sdk.ads.ItemWatcher;

/**
 * The listeners that hear every task's states and rewards: the ones registered with ItemWatcher (the pages'
 * AdEventBridges).
 */
public class TaskListenerHolder {
    private static final TaskListenerHolder INSTANCE = new TaskListenerHolder();

    public final ListenerSet<AdStateListener> registry = ItemWatcher.getInstance().registry;

    public static TaskListenerHolder getInstance() {
        return INSTANCE;
    }
}
