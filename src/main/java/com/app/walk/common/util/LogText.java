/*
 * Gives a fresh builder per call; a null text makes the StringBuilder constructor throw.
 */
package com.app.walk.common.util;

/**
 * Starts a StringBuilder with a first piece of text, for bindings that join several pieces.
 */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
