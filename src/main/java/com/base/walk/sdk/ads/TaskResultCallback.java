/*
 * Stores whichever callback arrives: onAdLoaded keeps the AdLoadResult and onAdFailed keeps the
 * BaseModel failure, and nothing else happens here. The broadcaster, config, listener and kind are
 * fixed at construction for whoever reads the outcome later.
 */
package com.base.walk.sdk.ads;

import com.weldeza.ads.AdLoadCallback;
import com.weldeza.ads.AdLoadResult;
import com.weldeza.ads.BaseModel;

/**
 * The answer to one of RewardTaskBroadcaster's task requests (kind 1 save, 2 reward) for a task and its listener:
 * the answer or the failure is kept.
 */
public class TaskResultCallback implements AdLoadCallback {
    public final Object broadcaster;
    public final AdConfig config;
    public final TaskEventListener listener;
    public final int kind;
    /**
     * Volatile, so a thread other than the one delivering the callback sees the stored value; both
     * fields stay null until their callback arrives.
     */
    public volatile AdLoadResult result;
    public volatile BaseModel error;

    public TaskResultCallback(Object broadcaster, AdConfig config, TaskEventListener listener, int kind) {
        this.broadcaster = broadcaster;
        this.config = config;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(AdLoadResult adResult) {
        result = adResult;
    }

    @Override
    public void onAdFailed(BaseModel failure) {
        error = failure;
    }
}
