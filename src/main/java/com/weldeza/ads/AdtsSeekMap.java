package com.weldeza.ads;

import com.google.android.exoplayer2.C;

/**
 * Seek map for a stream made of fixed-size blocks.
 */
public final class AdtsSeekMap implements SeekMapPoints {
    public final MpegAudioHeader header;
    public final int framesPerBlock;
    public final long dataStartPosition;
    public final long blockCount;
    public final long durationUs;

    /**
     * Constructs a new seek map for the stream.
     *
     * @param header              Header holding the stream properties.
     * @param framesPerBlock      Number of frames in one block.
     * @param dataStartPosition   Data start position in bytes.
     * @param dataEndPosition     Data end position in bytes.
     */
    public AdtsSeekMap(MpegAudioHeader header, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.header = header;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // A trailing partial block is dropped. For example, 10000 data bytes with blockSize 4096
        // gives 2 blocks.
        this.blockCount = (dataEndPosition - dataStartPosition) / header.blockSize;
        this.durationUs = blockIndexToUs(blockCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /**
     * The block index is frames up to timeUs divided by framesPerBlock. For example, 48000 Hz,
     * 1024 frames per block and timeUs 1000000 give 48000 * 1000000 / (1024 * 1000000) = 46.
     */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // Seeking works with a granularity of one block of frames.

        long blockIndex = com.google.android.exoplayer2.util.vaPfBU.qFOv7pZ6((header.frameRateHz * timeUs) / (framesPerBlock * C.MICROS_PER_SECOND), 0L, blockCount - 1);
        long seekPosition = dataStartPosition + blockIndex * header.blockSize;
        long seekTimeUs = blockIndexToUs(blockIndex);
        SeekPoint firstSeekPoint = new SeekPoint(seekTimeUs, seekPosition);

        // The first point already reaches the requested time, or there is no later block.
        if (seekTimeUs >= timeUs || blockIndex == blockCount - 1) {
            return new SeekPoints(firstSeekPoint);
        }

        // Index 46 plus one is block 47, at byte dataStartPosition + 47 * blockSize.
        long secondBlockIndex = blockIndex + 1;
        long secondSeekPosition = dataStartPosition + secondBlockIndex * header.blockSize;
        long secondSeekTimeUs = blockIndexToUs(secondBlockIndex);
        SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
        return new SeekPoints(firstSeekPoint, secondSeekPoint);
    }

    /**
     * Block index times framesPerBlock is the frame count at the block start. For example, block
     * 46 with 1024 frames per block is frame 47104.
     */
    public final long blockIndexToUs(long blockIndex) {
        return com.google.android.exoplayer2.util.vaPfBU.i3zPzcgR(blockIndex * framesPerBlock, C.MICROS_PER_SECOND, header.frameRateHz);
    }
}
