/*
 * Keeps one shared StringDecoder built with the argument 2; the private constructor prevents
 * instances.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder of the tracking log's hidden labels (AdInfoConverter.trackEvent, trackRequest). Like every StringDecoder
 * here it decodes nothing: the hidden strings stay hidden.
 */
public final class TrackStrings {

    public static final StringDecoder decoder = new StringDecoder(2);

    private TrackStrings() {
    }
}
