/*
 * Holds a single shared decoder for error-report field names, created once when the class loads.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder of the error reports' hidden field names (AdInfoConverter.reportError). Like every StringDecoder here
 * it decodes nothing: the hidden strings stay hidden.
 */
public final class ErrorStrings {

    public static final StringDecoder decoder = new StringDecoder(2);

    private ErrorStrings() {
    }
}
