package com.weldeza.ads;

/**
 * The key that items are cached under (SortItemCache) and created from (ItemCompare.create).
 */
public class ItemKey {

    public String offerId;
    public String taskKey;

    public ItemKey() {
    }

    public ItemKey(String offerId, String taskKey) {
        this.offerId = offerId;
        this.taskKey = taskKey;
    }

    /** The key of the task, or null for no task. */
    public static ItemKey paramsOf(RegistryItem item) {
        return item == null ? null : new ItemKey(item.getOfferId(), item.getTaskKey());
    }

    @Override
    public String toString() {
        return offerId + "/" + taskKey;
    }
}
