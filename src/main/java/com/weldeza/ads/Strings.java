/*
 * A separate StringDecoder built with argument 0, made once when the class loads and shared by
 * every reader of decoder.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the share and image-cache code (IntentShare, ImageSaveTask, DispatchTask's image step) read their hidden
 * strings through (one that decodes nothing; see StringDecoder).
 */
public final class Strings {
    public static final StringDecoder decoder = new StringDecoder(0);
}
