package com.weldeza.ads;

/**
 * Mutable holder of frame settings. Only profile is set by the Builder constructor. Other builder
 * fields stay 0 unless assigned.
 */
public class AdtsConfig {


    public int profile;
    public int sampleRateIndex;
    public int channelConfig;
    public int frameLength;
    public int bitrate;
    public int sampleRate;

    /**
     * Copies each builder field, so later builder changes don't reach this instance.
     */
    private AdtsConfig(AdtsConfig.Builder builder) {
        profile = builder.profile;
        sampleRateIndex = builder.sampleRateIndex;
        channelConfig = builder.channelConfig;
        frameLength = builder.frameLength;
        bitrate = builder.bitrate;
        sampleRate = builder.sampleRate;
    }

    /**
     * The same copy, for code outside this class (the builder and an unused marker, as the native ad listener
     * builds its template config).
     */
    public AdtsConfig(AdtsConfig.Builder builder, Object marker) {
        this(builder);
    }

    public static class Builder {
        public int profile;
        public int sampleRateIndex;
        public int channelConfig;
        public int frameLength;
        public int bitrate;
        public int sampleRate;

        public Builder(int profile) {
            this.profile = profile;
        }


    }

}
