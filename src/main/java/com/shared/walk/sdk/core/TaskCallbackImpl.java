package com.shared.walk.sdk.core;

import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.TaskDao;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The task store: the ready tasks by key, and the database access object (resultHandler) that drops a user's task
 * once it has left the registry.
 */
public class TaskCallbackImpl implements TaskCallback {

    public final TaskDao resultHandler;

    public final Map<String, RegistryItem> readyTasks = Collections.synchronizedMap(new LinkedHashMap<>());

    public TaskCallbackImpl(TaskDao resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onTaskReady(RegistryItem item) {
        readyTasks.put(item.getKey(), item);
    }
}
