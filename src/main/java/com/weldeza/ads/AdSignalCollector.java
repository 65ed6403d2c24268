/*
 * A single-method contract. The two arrays carry the unit ids of each format, and results go to
 * the Unity Ads SignalsHandler rather than back as a return value.
 */
package com.weldeza.ads;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Collects the bidding signals of interstitial and rewarded ad units and reports them to the handler.
 */
public interface AdSignalCollector {

    void collectSignals(Context context, String[] interstitialUnitIds, String[] rewardedUnitIds,
                        SignalsHandler handler);
}
