/*
 * Bridges OpenMediation's static interstitial calls to the AdController contract. setCallback
 * records each distinct callback in the dispatcher's listener list. loadAd sets that dispatcher as
 * the interstitial listener on every call, before it requests the configured slot. canShow asks
 * the SDK whether that slot is ready.
 */
package com.sdk.walk.core.ads;

import android.content.Context;

import com.openmediation.sdk.interstitial.InterstitialAd;
import com.weldeza.ads.AdController;
import com.weldeza.ads.AdEventListener4;
import com.weldeza.ads.EventSink;
import com.weldeza.ads.InterstitialAdDispatcher;
import com.weldeza.ads.RequestConfig;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The interstitial controller of OpenMediation (kept in InterstitialRegistry under key 3): loads the placement of
 * its config and says whether it is ready. The ad's events go through its InterstitialAdDispatcher to the callbacks
 * set on it (the interstitial's host). eventSink, when set, is told each show.
 */
public class InterstitialController extends AdController {
    public static final String logTag = "InterstitialController";

    public final RequestConfig config;
    public EventSink eventSink;
    public final InterstitialAdDispatcher dispatcher = new InterstitialAdDispatcher();

    public InterstitialController(RequestConfig config) {
        this.config = config;
    }

    @Override
    public void setCallback(AdEventListener4 callback) {
        super.setCallback(callback);
        // Null is ignored and a callback already in the list is not added again, so repeated
        // setCallback calls do not make one callback receive each event twice.
        if (callback != null && !dispatcher.listeners.contains(callback)) {
            dispatcher.listeners.add(callback);
        }
    }

    @Override
    public void loadAd(Context context) {
        LogImp.logDebug(logTag, "loadAd, " + config.slotId, false);
        InterstitialAd.setAdListener(dispatcher);
        InterstitialAd.loadAd(config.slotId);
    }

    @Override
    public boolean canShow(int typeId, String placementId) {
        // Both arguments are ignored; readiness depends only on the slot in config.
        return InterstitialAd.isReady(config.slotId);
    }
}
