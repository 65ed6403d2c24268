/*
 * Applies a stage's answer to registry tasks through static steps. prepare marks a named stage
 * completed on one item, and loadTasks fetches the offer's items and stamps the state into each
 * flag. dispatch then passes each item to a Reporter, and release hands each to StageRegistry.
 * Both of those iterate their list, which must not be null, while loadTasks passes on a null from
 * the registry.
 */
package app.ads.task;

import app.ads.TaskReportHelper;

import com.app.walk.core.util.StageRegistry;
import com.base.walk.sdk.ads.TaskListener2;
import com.weldeza.ads.AdSlotEntry;
import com.weldeza.ads.CollectionUtil;
import com.weldeza.ads.ItemKey;
import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.TaskRegistry;

import java.util.List;

/**
 * What a stage's reward or increase answer changes in the tasks on this device (RewardTask, TaskReporter): the stage
 * is marked completed in the registered task, the registered tasks of the task's offer are marked with the task's
 * state and reported to the reporter, and then let go (StageRegistry) so that they can be reported again.
 */
public class TaskDispatcher {

    /** Marks the stage that goes by the name in the registered task under the key as completed. */
    public static void prepare(ItemKey key, String stageName, String source) {
        RegistryItem item = TaskRegistry.getItem(key);
        if (item == null || CollectionUtil.isEmpty(item.getStages())) {
            return;
        }
        for (AdSlotEntry stage : item.getStages()) {
            // A null name matches no stage, and every stage sharing the name is marked, not just
            // the first.
            if (stageName != null && stageName.equals(stage.getDisplayName())) {
                stage.setState("completed");
            }
        }
    }

    /** The registered tasks of the key's offer (null for no offer), each marked with the state (flag). */
    public static List<RegistryItem> loadTasks(ItemKey key, int state) {
        // A null key still queries with offer null; each returned item has its flag overwritten,
        // so state 2 sets flag to 2 on all of them.
        List<RegistryItem> tasks = TaskRegistry.findByKey(key == null ? null : key.offerId);
        if (tasks != null) {
            for (RegistryItem task : tasks) {
                task.flag = state;
            }
        }
        return tasks;
    }

    /** Reports each task's state under the stage's name to the reporter. */
    public static void dispatch(TaskListener2 listener, List<RegistryItem> tasks, String stageName, int state) {
        // Any other listener type gets nothing and the list is never iterated, so a null list is
        // harmless on this path.
        if (!(listener instanceof TaskReportHelper.Reporter)) {
            return;
        }
        for (RegistryItem task : tasks) {
            ((TaskReportHelper.Reporter) listener).reportState(task, stageName, state);
        }
    }

    /** Lets the tasks' reports go, so that they can be reported again. */
    public static void release(List<RegistryItem> tasks) {
        for (RegistryItem task : tasks) {
            StageRegistry.getInstance().release(task);
        }
    }
}
