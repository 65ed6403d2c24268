package com.weldeza.ads;

/**
 * Hears how a tracking call went (AdInfoConverter.trackEvent takes one; its callers pass none).
 */
public interface TrackListener {
}
