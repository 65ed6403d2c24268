// Stand-in for ExoPlayer 2's AAC utilities (obfuscated names), which can't be had here. SHV6Fs4o reads an AAC
// AudioSpecificConfig: the audio object type (5 bits, 31 = escaped to 32 + 6 more bits), the sample rate index (4 bits,
// 15 = an explicit 24-bit rate) and the channel configuration (4 bits). aLvQGE holds what it found: hEIhrqqe the sample
// rate, MoCLuCHt the channel count, SzWa2aSt the codecs string ("mp4a.40." and the object type).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.ParserException;

public final class Xw6rDY {
    private static final int[] SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8};

    private Xw6rDY() {
    }

    public static final class aLvQGE {
        public final int hEIhrqqe;
        public final int MoCLuCHt;
        public final String SzWa2aSt;

        aLvQGE(int sampleRate, int channelCount, String codecs) {
            this.hEIhrqqe = sampleRate;
            this.MoCLuCHt = channelCount;
            this.SzWa2aSt = codecs;
        }
    }

    public static aLvQGE SHV6Fs4o(byte[] audioSpecificConfig) throws ParserException {
        Bits bits = new Bits(audioSpecificConfig);
        int objectType = bits.read(5);
        if (objectType == 31) {
            objectType = 32 + bits.read(6);
        }
        int rateIndex = bits.read(4);
        int sampleRate;
        if (rateIndex == 15) {
            sampleRate = bits.read(24);
        } else if (rateIndex < SAMPLE_RATES.length) {
            sampleRate = SAMPLE_RATES[rateIndex];
        } else {
            throw new ParserException("Unsupported AAC sample rate index " + rateIndex);
        }
        int channelConfig = bits.read(4);
        if (channelConfig == 0 || channelConfig >= CHANNEL_COUNTS.length) {
            throw new ParserException("Unsupported AAC channel configuration " + channelConfig);
        }
        // No special case for object types 5 and 29 (SBR and PS); ExoPlayer reads their extension
        // sample rate and underlying object type after the channel configuration, so such a config
        // can give a different rate and codecs string there.
        return new aLvQGE(sampleRate, CHANNEL_COUNTS[channelConfig], "mp4a.40." + objectType);
    }

    /** Reads bits from the most significant bit of each byte on. */
    private static final class Bits {
        private final byte[] data;
        private int bitPosition;

        Bits(byte[] data) {
            this.data = data;
        }

        int read(int count) throws ParserException {
            int value = 0;
            for (int i = 0; i < count; i++) {
                int byteIndex = bitPosition >> 3;
                if (byteIndex >= data.length) {
                    throw new ParserException("AudioSpecificConfig too short");
                }
                int bit = (data[byteIndex] >> (7 - (bitPosition & 7))) & 1;
                value = (value << 1) | bit;
                bitPosition++;
            }
            return value;
        }
    }
}
