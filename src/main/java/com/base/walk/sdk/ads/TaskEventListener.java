/*
 * Callback pair: onState carries the process name and numeric state of a task stage, and onReward
 * carries the stage name and its TaskReward, each with the task's RegistryItem.
 */
package com.base.walk.sdk.ads;

import com.weldeza.ads.RegistryItem;

import walk.xgjb.walksaturn.model.task.TaskReward;

/**
 * Hears what the task reporter reports about a task: a stage's state and a reward
 * (TaskReportHelper.Reporter.reportState / reportReward). The page's AdEventBridge hears them as an AdStateListener.
 */
public interface TaskEventListener {
    void onState(RegistryItem item, String processName, int state);

    void onReward(RegistryItem item, String stageName, TaskReward reward);
}
