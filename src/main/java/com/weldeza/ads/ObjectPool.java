/*
 * Keeps a shared free list of BufferSegment objects, linked through next and guarded by the class
 * lock. byteCount adds 8192 for each pooled segment and is capped at 65536, so at most eight
 * segments are held. xorDecode applies a repeating byte key to an array.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

public class ObjectPool {

    public static BufferSegment head;
    public static long byteCount;

    public ObjectPool(int i) {}

    public static BufferSegment obtain() {
        synchronized (ObjectPool.class) {
            if (head != null) {
                BufferSegment result = head;
                head = result.next;
                result.next = null;
                byteCount -= 8192L;
                return result;
            }
        }

        // An empty pool falls through to a fresh allocation made outside the lock.
        return new BufferSegment();
    }

    public static void recycle(BufferSegment segment) {
        // A segment still linked through next or prev is rejected; a shared one is simply not
        // pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException();
        } else if (!segment.shared) {
            synchronized (ObjectPool.class) {
                // With eight segments pooled, byteCount is 65536, and adding 8192 passes the cap,
                // so this segment is dropped.
                if (byteCount + 8192L > 65536L) {
                    return;
                }
                byteCount += 8192L;
                segment.next = head;
                segment.limit = 0;
                segment.pos = 0;
                head = segment;
            }
        }
    }

    public String xorDecode(byte[] encoded, byte[] key) {
        int encodedLength = encoded.length;
        int keyLength = key.length;
        int keyIndex = 0;
        for (int i = 0; i < encodedLength; i++) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // Overwrites encoded in place, and the key repeats: a two-byte key covers bytes 0 to 3
            // as key[0], key[1], key[0], key[1].
            encoded[i] = (byte) (encoded[i] ^ key[keyIndex]);
            keyIndex++;
        }
        return new String(encoded, StandardCharsets.UTF_8);
    }
}
