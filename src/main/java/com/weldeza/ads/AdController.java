package com.weldeza.ads;

import com.app.walk.core.util.AdListener;

/**
 * One controller of the task SDK's ad module, kept per handler key in the module's controller map
 * (AdjoeInitListener.getHandler); the ad types the mediation SDK serves share its controller.
 */
public abstract class AdController {

    /** The key of the mediation SDK's controller. */
    public static final int MEDIATION = 3;

    /** The highest ad type the mediation SDK serves (banner, native, rewarded video, interstitial, splash). */
    private static final int MEDIATION_TYPES = 4;

    /** The key of the controller that serves the ad type. */
    public static int getHandler(int adType) {
        return adType >= 0 && adType <= MEDIATION_TYPES ? MEDIATION : adType;
    }

    /** Whether an ad of the type can be loaded for the placement now. */
    public abstract boolean onLoad(int adType, String placementId);

    /** Registers the listener told of the ads this controller loads from now on (null: none). */
    public abstract void onProgress(AdListener listener);

    /** Tells the listener of the ads this controller has loaded so far. */
    public abstract void onResult(AdListener listener);
}
