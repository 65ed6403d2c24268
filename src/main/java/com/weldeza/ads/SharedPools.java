package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the task SDK's module and attribution code read their hidden strings through (one that decodes
 * nothing; see StringDecoder).
 */
public final class SharedPools {

    public static final StringDecoder sharedPool = new StringDecoder(0);

    // The same decoder, as BTModuleManager names it.
    public static final StringDecoder decoder = sharedPool;
}
