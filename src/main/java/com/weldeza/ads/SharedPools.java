package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoders the task SDK's module code (decoder, one that decodes nothing; see StringDecoder) and its attribution
 * code (sharedPool) read their hidden strings through.
 */
public final class SharedPools {

    // As AttributionTracker2 reads it.
    public static final ObjectPool sharedPool = new ObjectPool(0);

    // As BTModuleManager reads it.
    public static final StringDecoder decoder = new StringDecoder(0);
}
