package com.weldeza.ads;

/**
 * MPEG audio (layers I to III) frame headers.
 */
public final class MpegAudioUtil {

    private MpegAudioUtil() {
    }

    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};

    // Bit rates in kbit/s by bit rate index 1..14.
    private static final int[] BITRATE_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATE_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATE_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATE_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATE_V2 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** One frame header's values. */
    public static final class Header {
        public String mimeType;
        public int frameSize;
        public int sampleRate;
        public int channels;
        public int bitrate;
        public int samplesPerFrame;

        /**
         * Reads the four header bytes (big-endian); false, with the values left as they were, when
         * they are not a valid header (no sync word, a reserved version, layer or sample rate, a free
         * or bad bit rate).
         */
        public boolean setForHeaderData(int headerData) {
            if ((headerData & 0xFFE00000) != 0xFFE00000) {
                return false;
            }
            int version = (headerData >>> 19) & 3; // 0: MPEG 2.5, 1: reserved, 2: MPEG 2, 3: MPEG 1
            int layer = (headerData >>> 17) & 3; // 1: layer III, 2: layer II, 3: layer I, 0: reserved
            int bitrateIndex = (headerData >>> 12) & 15;
            int sampleRateIndex = (headerData >>> 10) & 3;
            if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
                return false;
            }
            int rate = SAMPLE_RATES_V1[sampleRateIndex];
            if (version == 2) {
                rate /= 2;
            } else if (version == 0) {
                rate /= 4;
            }
            int padding = (headerData >>> 9) & 1;
            boolean mpeg1 = version == 3;
            int kbps;
            int samples;
            int size;
            if (layer == 3) {
                kbps = mpeg1 ? BITRATE_V1_L1[bitrateIndex - 1] : BITRATE_V2_L1[bitrateIndex - 1];
                samples = 384;
                size = (12 * kbps * 1000 / rate + padding) * 4;
            } else if (layer == 2) {
                kbps = mpeg1 ? BITRATE_V1_L2[bitrateIndex - 1] : BITRATE_V2[bitrateIndex - 1];
                samples = 1152;
                size = 144 * kbps * 1000 / rate + padding;
            } else {
                kbps = mpeg1 ? BITRATE_V1_L3[bitrateIndex - 1] : BITRATE_V2[bitrateIndex - 1];
                samples = mpeg1 ? 1152 : 576;
                size = (mpeg1 ? 144 : 72) * kbps * 1000 / rate + padding;
            }
            mimeType = layer == 3 ? "audio/mpeg-L1" : layer == 2 ? "audio/mpeg-L2" : "audio/mpeg";
            sampleRate = rate;
            bitrate = kbps * 1000;
            samplesPerFrame = samples;
            frameSize = size;
            channels = ((headerData >>> 6) & 3) == 3 ? 1 : 2;
            return true;
        }
    }
}
