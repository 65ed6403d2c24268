package com.app.walk.sdk.common;

/** Starts a StringBuilder with the given text, for callers that build a string piece by piece. */
public final class LogText {
    private LogText() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
