package com.weldeza.ads;

import walk.xgjb.walksaturn.task.TaskUploader;

/**
 * Static entry point over the task items: the one TaskUploader that sends them.
 */
public class ItemRegistry {
    public static final TaskUploader taskQueue = new TaskUploader();
}
