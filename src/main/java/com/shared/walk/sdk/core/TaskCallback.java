package com.shared.walk.sdk.core;

import com.weldeza.ads.RegistryItem;

/**
 * The task store the task scheduler hands its tasks to (TaskScheduler.owner, TaskStoreProvider.getTaskStore).
 */
public interface TaskCallback {

    /**
     * A task is ready (DispatchRunnable kinds 11 and 13, on the scheduler's thread).
     */
    void onTaskReady(RegistryItem item);
}
