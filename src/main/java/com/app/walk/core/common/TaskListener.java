/*
 * onTasksLoaded carries the loaded list and onTaskUpdated later changes, whose isAll flag says how
 * much the list holds.
 */
package com.app.walk.core.common;

import com.weldeza.ads.RegistryItem;

import java.util.List;

/**
 * Told when the task SDK's task list is loaded and when tasks change.
 */
public interface TaskListener {

    void onTasksLoaded(List<RegistryItem> list);

    /**
     * @param isAll true when the list holds every task, false when only the changed ones
     */
    void onTaskUpdated(List<RegistryItem> list, boolean isAll);
}
