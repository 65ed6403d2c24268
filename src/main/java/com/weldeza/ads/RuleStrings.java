/*
 * Holds one shared StringDecoder, made with 0, for the display-rule code to read its strings.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

/**
 * The decoder the display-rule code (DispatchTask's usage poll) reads its hidden strings through (one that decodes
 * nothing; see StringDecoder).
 */
public final class RuleStrings {
    public static final StringDecoder decoder = new StringDecoder(0);
}
