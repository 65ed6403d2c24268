/*
 * Relays the interstitial host's five events to whichever AdEventListener4 ListenerHolder holds at
 * the moment each event comes in. The listener is looked up again on every call, so a listener set
 * later still gets later events. When none is set, the event is dropped. Each method passes its
 * argument on unchanged.
 */
package com.weldeza.ads;

import com.sdk.walk.core.ads.AdHost;
import com.sdk.walk.core.ads.ListenerHolder;

/**
 * The device id source that ServiceLocator creates and holds in its deviceIdSource field. It is the interstitial's
 * host too (YoWinInterstitial reads it as AdHost): the interstitial controllers report to it, and it passes each
 * event on to the listener the app set in ListenerHolder.
 */
public class DeviceIdSource implements AdHost {

    public DeviceIdSource() {
    }

    @Override
    public AdEventListener4 getAdListener() {
        return ListenerHolder.getListener();
    }

    @Override
    public void onAdShowed(AdError3 error) {
        // Read once into a local, so the null check and the call see the same listener even if
        // ListenerHolder changes between them.
        AdEventListener4 listener = getAdListener();
        if (listener != null) {
            listener.onAdShowed(error);
        }
    }

    @Override
    public void onAdShowFailed(AdError3 error) {
        AdEventListener4 listener = getAdListener();
        if (listener != null) {
            listener.onAdShowFailed(error);
        }
    }

    @Override
    public void onAdClicked(AdError3 error) {
        AdEventListener4 listener = getAdListener();
        if (listener != null) {
            listener.onAdClicked(error);
        }
    }

    @Override
    public void onAdClosed(AdError3 error) {
        AdEventListener4 listener = getAdListener();
        if (listener != null) {
            listener.onAdClosed(error);
        }
    }

    @Override
    public void onAdReady(boolean ready) {
        AdEventListener4 listener = getAdListener();
        if (listener != null) {
            listener.onAdReady(ready);
        }
    }
}
