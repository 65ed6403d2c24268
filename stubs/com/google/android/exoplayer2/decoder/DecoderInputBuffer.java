// Stand-in for ExoPlayer 2's decoder input buffer (obfuscated member names), which can't be had here: one sample handed
// to a decoder. qFOv7pZ6 holds its bytes, acoggwJu the time it is presented at, g8uRjFWg its flags (1 key frame,
// Integer.MIN_VALUE decode only, 4 end of stream, 1 << 30 encrypted, 1 << 28 supplemental data). Ms4VAMPU, T6zqwhxG,
// qFOv7pZ6(), TjHrCp6T and SzWa2aSt tell those flags in that order; IROcozRe(n) makes room for n more bytes;
// b2h9WqKA clears the buffer for the next sample.
package com.google.android.exoplayer2.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public static final int FLAG_KEY_FRAME = 1;
    public static final int FLAG_DECODE_ONLY = Integer.MIN_VALUE;
    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_ENCRYPTED = 1 << 30;
    public static final int FLAG_SUPPLEMENTAL_DATA = 1 << 28;

    /** How the buffer's data is given room: 0 none (the caller gives it), else a heap buffer. */
    public final int bufferReplacementMode;
    public ByteBuffer qFOv7pZ6;
    public long acoggwJu;
    public int g8uRjFWg;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public boolean Ms4VAMPU() {
        return (g8uRjFWg & FLAG_KEY_FRAME) != 0;
    }

    public boolean T6zqwhxG() {
        return (g8uRjFWg & FLAG_DECODE_ONLY) != 0;
    }

    public boolean qFOv7pZ6() {
        return (g8uRjFWg & FLAG_END_OF_STREAM) != 0;
    }

    public boolean TjHrCp6T() {
        return (g8uRjFWg & FLAG_ENCRYPTED) != 0;
    }

    public boolean SzWa2aSt() {
        return (g8uRjFWg & FLAG_SUPPLEMENTAL_DATA) != 0;
    }

    public void IROcozRe(int length) {
        if (qFOv7pZ6 == null) {
            // Allocates a heap buffer whatever bufferReplacementMode is; ExoPlayer's
            // DecoderInputBuffer throws when replacement is disabled and allocates a direct buffer
            // in direct mode.
            qFOv7pZ6 = ByteBuffer.allocate(length);
            return;
        }
        int position = qFOv7pZ6.position();
        int required = position + length;
        if (qFOv7pZ6.capacity() >= required) {
            qFOv7pZ6.limit(qFOv7pZ6.capacity());
            return;
        }
        ByteBuffer larger = ByteBuffer.allocate(required);
        qFOv7pZ6.flip();
        larger.put(qFOv7pZ6);
        qFOv7pZ6 = larger;
    }

    public void b2h9WqKA() {
        g8uRjFWg = 0;
        if (qFOv7pZ6 != null) {
            qFOv7pZ6.clear();
        }
    }
}
