package com.app.walk.sdk.ads;

import com.weldeza.ads.RegistryItem;
import com.weldeza.ads.StatusMapper;

import walk.xgjb.walksaturn.model.task.TaskReward;

/**
 * Hears offer and ad changes: a stage's state, a click, a reward, and an ad's result code.
 */
public interface AdStateListener {
    void onState(RegistryItem item, String processName, int state);

    void onClick(RegistryItem item, StatusMapper mapper);

    void onReward(RegistryItem item, String stageName, TaskReward reward);

    void onAdState(RegistryItem item, int state);
}
