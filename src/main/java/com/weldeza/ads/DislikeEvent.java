/*
 * The priority is stored but run never reads it. Any Throwable from looking up the manager or from
 * the unregister call is swallowed, so the task itself never throws.
 */
package com.weldeza.ads;

import com.app.walk.sdk.common.NamedTask;
import com.bytedance.sdk.openadsdk.IListenerManager;

/**
 * Unregisters the dislike-closed listener of an ad (by its tag) from the listener manager of the multi-process path,
 * once the ad was closed (DislikeClosedListener). No such manager is bound in this app, so nothing is sent then.
 */
public class DislikeEvent extends NamedTask {
    public final int priority;
    public final String tag;

    public DislikeEvent(String name, int priority, String tag) {
        super(name);
        this.priority = priority;
        this.tag = tag;
    }

    @Override
    public void run() {
        try {
            IListenerManager manager = ListenerManagerHelper.getListenerManager();
            if (manager != null) {
                manager.unregisterDislikeClosedListener(tag);
            }
        } catch (Throwable ignored) {
        }
    }
}
