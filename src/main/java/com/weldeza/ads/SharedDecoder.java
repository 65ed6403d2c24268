/*
 * Cannot be instantiated; its one decoder is built when the class loads and is shared by every
 * reader.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder OkSpinAvailability reads its hidden strings through (one that decodes nothing; see StringDecoder).
 */
public final class SharedDecoder {

    public static final StringDecoder decoder = new StringDecoder(0);

    private SharedDecoder() {
    }
}
