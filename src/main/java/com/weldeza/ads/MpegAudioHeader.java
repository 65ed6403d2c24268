package com.weldeza.ads;

/**
 * The properties of a stream of fixed-size blocks that AdtsSeekMap seeks in: frames per second and bytes per block.
 */
public class MpegAudioHeader {
    public final int frameRateHz;
    public final int blockSize;

    public MpegAudioHeader(int frameRateHz, int blockSize) {
        this.frameRateHz = frameRateHz;
        this.blockSize = blockSize;
    }
}
