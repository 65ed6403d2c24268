/*
 * A Runnable with two constructors: one binds a reporter and leaves listener null, the other binds
 * a listener and leaves reporter null; run uses whichever was set.
 */
package com.base.walk.sdk.ads;

import app.ads.TaskReportHelper;

import com.weldeza.ads.RegistryItem;

import walk.xgjb.walksaturn.model.task.TaskReward;

/**
 * Tells a listener, on the background executor, about a task's reward: either a registered listener, or the
 * reporter's own listener as it is when the task runs.
 */
public class RewardReportTask implements Runnable {
    public final TaskReportHelper.Reporter reporter;
    public final TaskEventListener listener;
    public final RegistryItem item;
    public final String stageName;
    public final TaskReward reward;

    public RewardReportTask(TaskReportHelper.Reporter reporter, RegistryItem item, String stageName, TaskReward reward) {
        this.reporter = reporter;
        this.listener = null;
        this.item = item;
        this.stageName = stageName;
        this.reward = reward;
    }

    public RewardReportTask(TaskEventListener listener, RegistryItem item, String stageName, TaskReward reward) {
        this.reporter = null;
        this.listener = listener;
        this.item = item;
        this.stageName = stageName;
        this.reward = reward;
    }

    @Override
    public void run() {
        // A reporter's listener field is read at run time, not at construction. For example, if it
        // was null when the task was queued but set before the task runs, the reward is still
        // delivered.
        TaskEventListener target = reporter != null ? reporter.listener : listener;
        // A null target, from a missing listener or a reporter without one, makes the run do
        // nothing.
        if (target != null) {
            target.onReward(item, stageName, reward);
        }
    }
}
