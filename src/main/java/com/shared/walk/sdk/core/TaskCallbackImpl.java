/*
 * Keeps ready tasks in a synchronized LinkedHashMap keyed by each task's key. Tasks stay in
 * arrival order, and a later task with the same key replaces the first but keeps its original
 * position.
 */
package com.shared.walk.sdk.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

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

    /**
     * Iterating this synchronized map still needs the caller to hold the map's own lock, as
     * Collections.synchronizedMap requires.
     */
    public final Map<String, RegistryItem> readyTasks = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The task database's open helper when the store is opened on AppDatabase (TaskStoreProvider); else null. */
    public final SupportSQLiteOpenHelper openHelper;

    public TaskCallbackImpl(TaskDao resultHandler) {
        // The one-argument form leaves openHelper null, for a store that is not opened on a
        // database helper.
        this(null, resultHandler);
    }

    public TaskCallbackImpl(SupportSQLiteOpenHelper openHelper, TaskDao resultHandler) {
        this.openHelper = openHelper;
        this.resultHandler = resultHandler;
    }

    @Override
    public void onTaskReady(RegistryItem item) {
        readyTasks.put(item.getKey(), item);
    }
}
