/*
 * Both fields point to one StringDecoder built with argument 0, so DEFAULT and instance are always
 * the same object, made once when the class loads.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the SDK's helpers read their hidden strings through. Like StringDecoder, it decodes nothing: the app's
 * string obfuscation is deliberately not reproduced here.
 */
public class StringDecoders {

    public static final StringDecoder DEFAULT = new StringDecoder(0);

    /** The same decoder, under the name the task reporters read it by (RewardTask, TaskReporter). */
    public static final StringDecoder instance = DEFAULT;
}
