/*
 * Describes one task item by user, offer, channel and task key, and builds keys from RegistryItems
 * through four equal factory names that all delegate to paramsOf. Equality and hashing use all
 * four fields, while toString shows only the offer and the task key.
 */
package com.weldeza.ads;

/**
 * The key that items are cached under (SortItemCache) and created from (ItemCompare.create).
 */
public class ItemKey {
    // The user, offer and channel an item belongs to
    public String uid;
    public String offerId;
    public String channel;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String taskKey;

    public ItemKey() {
    }

    /**
     * Leaves uid and channel null, so a key from this constructor equals only keys whose uid and
     * channel are also null.
     */
    public ItemKey(String offerId, String taskKey) {
        this.offerId = offerId;
        this.taskKey = taskKey;
    }

    /** The key of the task, or null for no task. */
    public static ItemKey paramsOf(RegistryItem item) {
        // A null item yields null instead of a key, so callers of every factory must handle null.
        return item == null ? null : new ItemKey(item.getOfferId(), item.getTaskKey());
    }

    /** The key of the task, under the name the task reporters ask by (TaskReportHelper, TaskDispatcher). */
    public static ItemKey from(RegistryItem item) {
        return paramsOf(item);
    }

    /** The same, under the names RewardTask and TaskReporter ask by. */
    public static ItemKey keyOf(RegistryItem item) {
        return paramsOf(item);
    }

    /**
     * A fourth name for paramsOf.
     */
    public static ItemKey of(RegistryItem item) {
        return paramsOf(item);
    }

    /* The group (channel) the task is listed in. */
    public String getGroupName() {
        return channel;
    }

    /* The task, by its offer. */
    public String getTaskId() {
        // Returns the offer id, as getGroupName returns the channel; neither reads taskKey.
        return offerId;
    }

    /* Two keys are the same item when user, offer, channel and task key agree (keys of the item maps). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to a plain ItemKey with the same
        // fields.
        if (!(o instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) o;
        // Objects.equals treats two nulls as equal, so keys with only the offer and task key set
        // compare on those two.
        return java.util.Objects.equals(uid, other.uid)
                && java.util.Objects.equals(offerId, other.offerId)
                && java.util.Objects.equals(channel, other.channel)
                && java.util.Objects.equals(taskKey, other.taskKey);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. Changing any of them after the key is stored in a
        // hash map leaves it in the wrong bucket.
        return java.util.Objects.hash(uid, offerId, channel, taskKey);
    }

    @Override
    public String toString() {
        // Shows only the offer and task key, so keys that differ by uid or channel print the same,
        // for example o1/t1.
        return offerId + "/" + taskKey;
    }
}
