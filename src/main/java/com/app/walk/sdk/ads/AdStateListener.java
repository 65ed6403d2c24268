/*
 * Extends TaskEventListener, restating its state and reward events. It adds a click that carries a
 * StatusMapper and an ad-level state code. ItemWatcher keeps listeners of this type.
 */
package com.app.walk.sdk.ads;

import com.base.walk.sdk.ads.TaskEventListener;
import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.StatusMapper;

import walk.xgjb.walksaturn.model.task.TaskReward;

/**
 * Hears offer and ad changes: a stage's state, a click, a reward, and an ad's result code. The state and reward
 * are what the task reporter tells its listeners (TaskEventListener).
 */
public interface AdStateListener extends TaskEventListener {
    @Override
    void onState(RegistryItem item, String processName, int state);

    void onClick(RegistryItem item, StatusMapper mapper);

    @Override
    void onReward(RegistryItem item, String stageName, TaskReward reward);

    void onAdState(RegistryItem item, int state);
}
