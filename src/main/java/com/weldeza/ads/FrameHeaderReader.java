/*
 * Maps a block-size code to a sample count.
 */
package com.weldeza.ads;

/**
 * Reads a FLAC frame header's block size (SeekingSource): the samples in the frame, from its 4-bit code and, for codes
 * 6 and 7, the 8 or 16 bits that follow in data.
 */
public final class FrameHeaderReader {

    private FrameHeaderReader() {
    }

    public static int readBlockSize(ParsableBuffer data, int blockSizeCode) {
        // Code 1 gives 192. Codes 2 to 5 give 576 doubled per step, so 3 gives 1152. Codes 6 and 7
        // read a value one less than the size, so a byte of 255 gives 256. Codes 8 to 15 give 256
        // up to 32768, and 0 or any other value gives -1.
        switch (blockSizeCode) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeCode - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeCode - 8);
            default:
                return -1;
        }
    }
}
