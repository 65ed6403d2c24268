package com.weldeza.ads;

/**
 * The video ad's side that a playable page's tracker tells of the page's events (PlayableTracker): the SDK's video
 * ad activity hands it in.
 */
public interface VideoAdCallback {
}
