/*
 * A static volatile slot: a listener set on one thread is seen by readers on other threads, and
 * each set replaces the one before.
 */
package com.sdk.walk.core.ads;

import com.weldeza.ads.AdEventListener4;

/**
 * Holds the app's listener of the interstitial's events; null removes it. The interstitial's host (AdHost) passes
 * the controllers' events on to it.
 */
public final class ListenerHolder {

    private static volatile AdEventListener4 listener;

    private ListenerHolder() {
    }

    public static void setListener(AdEventListener4 adListener) {
        listener = adListener;
    }

    public static AdEventListener4 getListener() {
        return listener;
    }
}
