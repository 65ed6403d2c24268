/*
 * Splits an APK signing block into its id-value pairs; the static file and channel are left for
 * the code that found the block, and nothing here reads or closes them.
 */
package com.weldeza.ads;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the channel JSON that a packaged APK carries in its signing block (RegisterStateHandler opens the file and
 * finds the block; this holds the open file and splits the block into its id-value pairs).
 */
public class ApkChannelReader {
    public static RandomAccessFile file;
    public static FileChannel channel;

    /**
     * The block's pairs by id. The block starts with its 8-byte size and ends with the 24-byte footer; between them
     * each pair is an 8-byte length, then a 4-byte id and length - 4 bytes of value.
     */
    public static Map<Integer, ByteBuffer> parseBlocks(ByteBuffer block) {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        // A duplicate with its own position and limit, so the caller's buffer is left untouched;
        // lengths and ids are read little-endian.
        ByteBuffer pairsBuffer = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int end = block.capacity() - 24;
        int position = 8;
        while (position + 12 <= end) {
            long length = pairsBuffer.getLong(position);
            // A length under 4 or one running past the footer ends parsing, and the pairs found so
            // far are returned.
            if (length < 4 || length > end - position - 8) {
                break;
            }
            int id = pairsBuffer.getInt(position + 8);
            // For a block of 100 bytes, end is 76; a length of 20 at position 8 puts the id at 16
            // and a 16-byte value at 20..36, and the next pair starts at 36.
            pairsBuffer.limit(position + 8 + (int) length).position(position + 12);
            // A repeated id replaces the earlier value.
            pairs.put(id, pairsBuffer.slice());
            // Restores the full limit, since the next absolute getLong would otherwise fail past
            // the slice's end.
            pairsBuffer.limit(pairsBuffer.capacity());
            position += 8 + (int) length;
        }
        return pairs;
    }
}
