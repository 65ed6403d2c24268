package com.sdk.walk.core.ads;

import com.weldeza.ads.AdEventListener4;

/**
 * The interstitial's host (ServiceLocator's deviceIdSource): the interstitial controllers report their events to it,
 * and it passes them on to the ad listener the app has set (ListenerHolder).
 */
public interface AdHost extends AdEventListener4 {

    /** The ad listener the app has set for the interstitial, or null. */
    AdEventListener4 getAdListener();
}
