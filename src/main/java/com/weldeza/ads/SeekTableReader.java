/*
 * Reads a seek table block from a buffer positioned at its header and leaves the buffer just past
 * the block.
 */
package com.weldeza.ads;

/**
 * Reads a FLAC seek table block (SeekingSource): after the block's type byte and 24-bit length, 18 bytes a point (the
 * point's sample number, its byte offset, the samples it covers).
 */
public final class SeekTableReader {

    private SeekTableReader() {
    }

    public static StreamMetadata.SeekTable read(ParsableBuffer data) {
        data.skipBytes(1);
        // High byte shifted up 16, then the low 16 bits: bytes 0x00, 0x00, 0x36 give 54 bytes, so
        // 3 points.
        int length = data.readUnsignedByte() << 16 | data.readUnsignedShort();
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++) {
            sampleNumbers[i] = data.readLong();
            offsets[i] = data.readLong();
            // Each point's 2-byte sample count is skipped.
            data.skipBytes(2);
        }
        // Skips bytes after the last whole point: a length of 58 gives 3 points and 4 extra bytes.
        data.skipBytes(length - count * 18);
        return new StreamMetadata.SeekTable(sampleNumbers, offsets);
    }
}
