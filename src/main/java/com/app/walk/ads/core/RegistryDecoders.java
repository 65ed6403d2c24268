/*
 * Holds one shared StringDecoder, built with variant 0 when the class loads, for callers to decode
 * through.
 */
package com.app.walk.ads.core;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder AdRegistry's log lines are read through. Like StringDecoder, it decodes nothing: the app's string
 * obfuscation is deliberately not reproduced here.
 */
public final class RegistryDecoders {

    public static final StringDecoder instance = new StringDecoder(0);

    private RegistryDecoders() {
    }
}
