/*
 * An abstract base that subclasses fill in. The listener is held through a WeakReference, so the
 * dispatcher does not keep it alive, and the reference may read as null once the listener is
 * collected.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.Xw6rDY;

import java.lang.ref.WeakReference;

/**
 * Starts the downloads of an ad type's cached requests: the ad units it accepts have their video fetched, and its
 * listener, held weakly, hears of the requests that fail.
 */
public abstract class AdRequestDispatcher {
    public WeakReference<AdRequestListener> listenerRef;
    public VideoDownloader videoDownloader;

    public abstract boolean accepts(Xw6rDY adUnit);
}
