package com.weldeza.ads;

import android.content.Context;

/**
 * One ad SDK's controller for an ad format: it loads the ad, says whether it can be shown, and reports to the
 * listeners set on it. Controllers are kept by the number of the SDK that serves them (see toKey).
 */
public abstract class AdController {

    // The SDK numbers AdManager.isSdkReady knows: 3 is OpenMediation, which serves the reward video (type 0)
    // and interstitial (type 1) formats.
    public static final int SDK_OPEN_MEDIATION = 3;

    public AdEventListener3 listener;
    public AdEventListener4 callback;

    /**
     * The key of the controller that serves the ad type: the number of its SDK, -1 for a type no SDK serves.
     */
    public static int toKey(int typeId) {
        if (typeId == 0 || typeId == 1) {
            return SDK_OPEN_MEDIATION;
        }
        return -1;
    }

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    public void setCallback(AdEventListener4 callback) {
        this.callback = callback;
    }

    public abstract void loadAd(Context context);

    public abstract boolean canShow(int typeId, String placementId);
}
