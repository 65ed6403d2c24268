/*
 * Turns the reward SDK's running reward total into credits. The launcher's counter keeps the last
 * total, and increases over it are granted to the launcher's OfferWallApi. A reward and a failure
 * both clear the launcher's stopped flag.
 */
package com.app.walk.runtime.task;

import com.weldeza.ads.OfferWallApi;
import com.weldeza.ads.TaskLauncher;

import io.adjoe.sdk.AdjoeRewardListener;
import io.adjoe.sdk.AdjoeRewardResponse;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The answer to the rewards request a TaskLauncher makes (DispatchTask kind 1): a total above the one reported last
 * credits the difference to the launcher's offerwall; the first total is only kept.
 */
public class AdjoeCallback implements AdjoeRewardListener {
    public final TaskLauncher launcher;

    public AdjoeCallback(TaskLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onUserReceivesReward(AdjoeRewardResponse response) {
        ((AtomicBoolean) launcher.stopped).set(false);
        AtomicInteger last = (AtomicInteger) launcher.counter;
        int total = response.getReward();
        if (total <= 0 || total == last.get()) {
            return;
        }
        // getAndSet returns the value it replaced. So when two callbacks race with the same total,
        // the second sees previous equal to total and credits nothing.
        int previous = last.getAndSet(total);
        // previous 0 means no total was seen yet, so the first total is only stored. For example,
        // 0 then 50 credits nothing and 50 then 80 credits 30. A drop to 40 only lowers the base,
        // so a later 60 credits 20.
        if (previous != 0 && total > previous) {
            OfferWallApi api = (OfferWallApi) launcher.api;
            if (api != null) {
                api.grantReward(((com.weldeza.ads.RetryGate) launcher).tag, total - previous);
            }
        }
    }

    @Override
    public void onReceivingRewardFailed(Exception error) {
        LogImp.logDebug(launcher.tag, String.valueOf(error), false);
        ((AtomicBoolean) launcher.stopped).set(false);
    }
}
