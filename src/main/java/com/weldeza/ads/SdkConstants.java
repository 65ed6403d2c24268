/*
 * Holds one shared StringDecoder, made with 0, for AdSdkChecker; the class can't be instantiated.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder AdSdkChecker reads its hidden strings through (one that decodes nothing; see StringDecoder).
 */
public final class SdkConstants {

    public static final StringDecoder decoder = new StringDecoder(0);

    private SdkConstants() {
    }
}
