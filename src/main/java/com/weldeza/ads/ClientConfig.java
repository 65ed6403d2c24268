/*
 * Immutable snapshot of a Builder's five string fields. The builder is mutable and the constructor
 * copies its values, so later changes to the builder do not reach a built config. defaults()
 * builds from a fresh builder, which leaves all five fields null.
 */
package com.weldeza.ads;

/**
 * The client settings the task SDK registers with (ClientRegistry.clientConfig): the app's id and key, the channel,
 * the user's token and the extra text, copied from RegisterConfig when the register starts. An API client set up with
 * no settings of its own (TaskRunnable2's Twitter check) takes the empty one, defaults().
 */
public class ClientConfig {
    public final String appId;
    public final String appKey;
    public final String channel;
    public final String token;
    public final String extra;

    /**
     * The second argument is never read; every value comes from the builder.
     */
    public ClientConfig(Builder builder, Object unused) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.channel = builder.channel;
        this.token = builder.token;
        this.extra = builder.extra;
    }

    public static ClientConfig defaults() {
        return new ClientConfig(new Builder(), null);
    }

    public static class Builder {
        public String appId;
        public String appKey;
        public String channel;
        public String token;
        public String extra;
    }
}
