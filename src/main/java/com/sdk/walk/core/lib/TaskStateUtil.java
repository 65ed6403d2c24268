/*
 * Two stateless checks on a task: isExcluded reads only its flag, and isUnavailable is true if the
 * task has expired or AdDispatcher blocks it.
 */
package com.sdk.walk.core.lib;

import com.weldeza.ads.AdDispatcher;
import com.weldeza.ads.RegistryItem;

/**
 * Task states the channel count skips.
 */
public class TaskStateUtil {
    /** A task held back (flagged). */
    public static boolean isExcluded(RegistryItem task) {
        return task.flagged;
    }

    /** A task that can't be done: expired or blocked. */
    public static boolean isUnavailable(RegistryItem task) {
        // The expiry check runs first and short-circuits, so AdDispatcher is asked only about
        // tasks that have not expired.
        return task.getExpired() || AdDispatcher.isBlocked(task);
    }
}
