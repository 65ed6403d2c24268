/*
 * Static entry points over the items map in RegistryHolder and a shared TaskUploader. Lookups read
 * the map directly. Removal also posts cleanup runnables to TaskScheduler and BackgroundExecutor,
 * and setTags replaces the uploader's tag list under its lock.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import walk.xgjb.walksaturn.task.TaskScheduler;
import walk.xgjb.walksaturn.task.TaskUploader;

public class TaskRegistry {
    public static TaskUploader uploader = new TaskUploader();
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static RegistryItem getItem(ItemKey itemKey) {
        RegistryHolder holder = RegistryHolder.getInstance();
        Objects.requireNonNull(holder);
        // A key that CheckUtils.isNull rejects gives null without touching the map.
        return CheckUtils.isNull(itemKey) ? null : holder.items.get(itemKey);
    }

    public static void setTags(String... tags) {
        TaskUploader taskUploader = uploader;
        Objects.requireNonNull(taskUploader);
        // With no tags the previous list is left as it is. Otherwise it is replaced, so
        // setTags("a", "", "b") leaves exactly [a, b].
        if (tags.length == 0) {
            return;
        }
        // Clearing and refilling happen while the lock is held, so other holders of the lock see
        // them as one step.
        taskUploader.lock.lock();
        if (taskUploader.taskList == null) {
            taskUploader.taskList = new ArrayList<>();
        } else {
            taskUploader.taskList.clear();
        }
        for (String tag : tags) {
            if (!TextUtils.isEmpty(tag)) {
                taskUploader.taskList.add(tag);
            }
        }
        taskUploader.lock.unlock();
    }

    public static RegistryItem removeItem(ItemKey itemKey) {
        RegistryItem remove = RegistryHolder.getInstance().items.remove(itemKey);
        // Cleanup runs only when an item was actually removed. The scheduler is notified only for
        // a non-empty key string, and a DispatchRunnable holding the uploader's current tasks and
        // the removed item runs on the background executor.
        if (remove != null) {
            TaskScheduler scheduler = TaskScheduler.getInstance();
            String key = itemKey.toString();
            Objects.requireNonNull(scheduler);
            if (!CheckUtils.isEmpty(key)) {
                scheduler.queue.post(new DispatchRunnable(scheduler, key));
            }
            List tasks = uploader.executor.getTasks();
            DispatchRunnable runnable = new DispatchRunnable(tasks, remove);
            BackgroundExecutor.executor.execute(runnable);
        }
        return remove;
    }

    public static List<RegistryItem> findByKey(String itemKey) {
        RegistryHolder holder = RegistryHolder.getInstance();
        Objects.requireNonNull(holder);
        ArrayList<RegistryItem> list;
        // An empty key gives null rather than an empty list, so callers must check for null.
        if (CheckUtils.isEmpty(itemKey)) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (Map.Entry<ItemKey, RegistryItem> entry : holder.items.entrySet()) {
                RegistryItem value = entry.getValue();
                // Matches on getKey and keeps the map's iteration order, while findSortedByKey
                // matches on getGroupKey and sorts.
                if (value != null && itemKey.equals(value.getKey())) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    public static List<RegistryItem> findSortedByKey(String itemKey) {
        RegistryHolder holder = RegistryHolder.getInstance();
        Objects.requireNonNull(holder);
        ArrayList<RegistryItem> list;
        if (CheckUtils.isEmpty(itemKey)) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (Map.Entry<ItemKey, RegistryItem> entry : holder.items.entrySet()) {
                RegistryItem value = entry.getValue();
                if (value != null && itemKey.equals(value.getGroupKey())) {
                    list.add(entry.getValue());
                }
            }
            list.sort(Comparators.itemOrder);
        }
        return list;
    }

    public static void register(RegistryListener listener) {
        uploader.executor.register(listener);
    }
}
