/*
 * An immutable message copied from a mutable Builder under new names: Builder.type becomes channel
 * and Builder.event becomes message.
 */
package com.app.walk.sdk.core;

/**
 * A push message the SDK hands to the app: its channel (2 for messages meant for the app), the event text and the
 * data text, as the push handler fills them through the Builder.
 */
public class PushMessage {

    public final int channel;
    public final String message;
    public final String data;

    /**
     * Fields left unset on the builder arrive here as 0 or null.
     */
    public PushMessage(Builder builder) {
        this.channel = builder.type;
        this.message = builder.event;
        this.data = builder.data;
    }

    public static class Builder {
        public int type;
        public String event;
        public String data;
    }

}
