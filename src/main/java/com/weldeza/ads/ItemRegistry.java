/*
 * Gives TaskRegistry a singleton under this name, plus static lookups that delegate to its
 * finders.
 */
package com.weldeza.ads;

import java.util.List;

import walk.xgjb.walksaturn.task.TaskUploader;

/**
 * The task registry (TaskRegistry) as the web bridge and the ad dispatcher name it: the same item map and the same
 * TaskUploader.
 */
public class ItemRegistry extends TaskRegistry {
    private static final ItemRegistry instance = new ItemRegistry();

    /**
     * Read from TaskRegistry.uploader when this class initializes, so it is the same uploader
     * object as long as that field is not reassigned.
     */
    public static final TaskUploader taskQueue = TaskRegistry.uploader;

    public static ItemRegistry getInstance() {
        return instance;
    }

    /* The tasks of one offer. */
    public static List<RegistryItem> getTasksByOfferId(String offerId) {
        return findByKey(offerId);
    }

    /* The tasks listed in one channel, in list order. */
    public static List<RegistryItem> getTasksByChannelKey(String channelKey) {
        // Delegates to findSortedByKey, while getTasksByOfferId uses the unsorted findByKey.
        return findSortedByKey(channelKey);
    }

    /**
     * After a user switch: the previous user's items are dropped and the task list is fetched again.
     */
    public void reload() {
        // Clears the items first and then flags the uploader, so the fetch that follows starts
        // from an empty item map. This call does no fetch itself.
        RegistryHolder.getInstance().items.clear();
        taskQueue.refreshRequested.set(true);
    }
}
