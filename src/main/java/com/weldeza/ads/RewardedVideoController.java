/*
 * Wraps one OpenMediation rewarded video placement, config.slotId. loadAd starts a load and at
 * once reports readiness; canShow asks the SDK about that same placement, whatever typeId or
 * placementId is passed.
 */
package com.weldeza.ads;

import android.content.Context;

import com.openmediation.sdk.video.RewardedVideoAd;

import java.lang.ref.WeakReference;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The reward video controller of OpenMediation: loads the placement of its config and says whether it is ready.
 */
public class RewardedVideoController extends AdController {
    public static final String TAG = "RewardedVideoController";

    public final RequestConfig config;
    /**
     * A weak reference, so this controller does not keep the context alive.
     */
    public final WeakReference<Context> contextRef;

    public RewardedVideoController(RequestConfig config, WeakReference<Context> contextRef) {
        this.config = config;
        this.contextRef = contextRef;
    }

    @Override
    public void loadAd(Context context) {
        LogImp.logDebug(TAG, "loadAd, " + config.slotId, false);
        RewardedVideoAd.loadAd(config.slotId);
        if (listener != null) {
            // isReady is read right after loadAd is called, and this method makes no later report,
            // so a load that finishes afterwards is not reported from here.
            listener.onAdReady(RewardedVideoAd.isReady(config.slotId));
        }
    }

    @Override
    public boolean canShow(int typeId, String placementId) {
        return RewardedVideoAd.isReady(config.slotId);
    }
}
