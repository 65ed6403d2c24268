/*
 * Defines the common shape of a per-SDK ad controller. Subclasses implement canShow and may
 * override init, loadAd, onProgress and onResult, whose defaults do nothing. A controller holds
 * one AdEventListener3 and one AdEventListener4 set through their setters, and a controller built
 * from a request config also holds that config and an event sink. The static getHandler and toKey
 * turn ad type numbers into the integer keys under which registries such as AdControllerRegistry
 * store controllers.
 */
package com.weldeza.ads;

import android.content.Context;

import com.app.walk.core.util.AdListener;

/**
 * One ad SDK's controller of the task SDK's ad module, kept per key in the module's controller map
 * (AdjoeInitListener.getHandler, AdControllerRegistry): it loads its ads, says whether one can be shown, and reports
 * to the listeners set on it.
 */
public abstract class AdController {

    /** The key of the mediation SDK's (OpenMediation's) controller. */
    public static final int MEDIATION = 3;

    // The SDK numbers AdManager.isSdkReady knows: 3 is OpenMediation, which serves the reward video (type 0)
    // and interstitial (type 1) formats.
    public static final int SDK_OPEN_MEDIATION = MEDIATION;

    /** The highest ad type the mediation SDK serves (banner, native, rewarded video, interstitial, splash). */
    private static final int MEDIATION_TYPES = 4;

    public AdEventListener3 listener;
    public AdEventListener4 callback;

    // The config of a controller made from one (RewardedVideoAdapter), and where its ad events go
    public RequestConfig config;
    public EventSink sink;

    /**
     * The no-argument form leaves config and sink null, for controllers that are not built from a
     * request config.
     */
    public AdController() {
    }

    public AdController(RequestConfig config, EventSink sink) {
        this.config = config;
        this.sink = sink;
    }

    /** The key of the controller that serves the ad type. */
    public static int getHandler(int adType) {
        // Types 0 to 4 all map to key 3, and any other type is returned unchanged as its own key:
        // getHandler(2) is 3, getHandler(7) is 7 and getHandler(-1) is -1.
        return adType >= 0 && adType <= MEDIATION_TYPES ? MEDIATION : adType;
    }

    /**
     * The key of the controller that serves the ad type: the number of its SDK, -1 for a type no SDK serves.
     */
    public static int toKey(int typeId) {
        // Only reward video (0) and interstitial (1) get a key here, so toKey(2) is -1, while
        // getHandler(2) returns 3.
        if (typeId == 0 || typeId == 1) {
            return SDK_OPEN_MEDIATION;
        }
        return -1;
    }

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    /** Makes the listener the one told of this controller's ads. */
    public void addListener(AdEventListener3 listener) {
        // Holds one listener at a time: adding a listener replaces the previous one instead of
        // keeping several.
        setListener(listener);
    }

    /** Drops the listener, if it is the one set. */
    public void removeListener(AdEventListener3 listener) {
        // Compares by identity, so passing a different instance, even an equal one, leaves the
        // current listener in place.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setCallback(AdEventListener4 callback) {
        this.callback = callback;
    }

    /** Whether an ad of the type can be shown (or loaded) for the placement now. */
    public abstract boolean canShow(int typeId, String placementId);

    /** Logger2's name for {@link #canShow}. */
    public boolean onLoad(int adType, String placementId) {
        // Delegates straight to canShow, so subclasses need to override only canShow.
        return canShow(adType, placementId);
    }

    /** Starts the controller's ad SDK (RewardedVideoAdapter); one whose SDK is started elsewhere has nothing to start. */
    public void init(Context context) {
    }

    /** Loads the controller's ad; a controller whose ads load per placement as they are asked for has none. */
    public void loadAd(Context context) {
    }

    /** Registers the listener told of the ads this controller loads from now on; one without such ads keeps none. */
    public void onProgress(AdListener listener) {
    }

    /** Tells the listener of the ads this controller has loaded so far; one without such ads tells nothing. */
    public void onResult(AdListener listener) {
    }
}
