package com.weldeza.ads;

/**
 * The task database's access object (AppDatabase.taskDao()).
 */
public interface TaskDao {

    /**
     * Drops what is stored for the task with that key of the user uid: the task left the registry
     * (TaskRegistry.removeItem, DispatchRunnable kind 12).
     */
    void handleResult(String uid, String key);
}
