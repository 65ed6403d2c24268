/*
 * Decoder input buffer that batches several input buffers into one. It copies each accepted
 * buffer's data into its own, counts the samples and keeps the last sample's time.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.util.e9q9gT;

import java.nio.ByteBuffer;

public final class SampleBuffer extends DecoderInputBuffer {
    public int sampleCount;
    public long timeUs;
    public int maxSampleCount = 32;

    public SampleBuffer() {
        super(2);
    }

    public boolean hasSamples() {
        return sampleCount > 0;
    }

    /**
     * Sets sampleCount back to zero after the parent call, so the next append is treated as the
     * first sample of a new batch.
     */
    @Override
    public void b2h9WqKA() {
        super.b2h9WqKA();
        sampleCount = 0;
    }

    public boolean append(DecoderInputBuffer buffer) {
        boolean bool;
        e9q9gT.hEIhrqqe(!buffer.TjHrCp6T());
        e9q9gT.hEIhrqqe(!buffer.SzWa2aSt());
        e9q9gT.hEIhrqqe(!buffer.qFOv7pZ6());
        // An empty batch takes any buffer. A non-empty batch refuses one when it already holds
        // maxSampleCount samples, when T6zqwhxG differs between the two, or when the incoming
        // bytes would take its write position past the cap.
        if (this.hasSamples()) {
            if (this.sampleCount >= this.maxSampleCount) {
                bool = false;
            } else if (buffer.T6zqwhxG() != this.T6zqwhxG()) {
                bool = false;
            } else {
                ByteBuffer data = buffer.qFOv7pZ6;
                if (data != null) {
                    ByteBuffer ownData = this.qFOv7pZ6;
                    if (ownData != null) {
                        int position = ownData.position();
                        // Caps the batched data at 3072000 bytes
                        bool = position + data.remaining() <= 3072000;
                    } else {
                        bool = true;
                    }
                } else {
                    bool = true;
                }
            }
        } else {
            bool = true;
        }

        if (!bool) {
            return false;
        } else {
            // Only the first sample copies acoggwJu and possibly sets g8uRjFWg to 1; the
            // post-increment leaves the count at 1 afterwards.
            if (this.sampleCount++ == 0) {
                this.acoggwJu = buffer.acoggwJu;
                if (buffer.Ms4VAMPU()) {
                    this.g8uRjFWg = 1;
                }
            }
            if (buffer.T6zqwhxG()) {
                this.g8uRjFWg = Integer.MIN_VALUE;
            }
            ByteBuffer data = buffer.qFOv7pZ6;
            if (data != null) {
                this.IROcozRe(data.remaining());
                // put copies all of the source's remaining bytes and moves its position to its
                // limit.
                this.qFOv7pZ6.put(data);
            }
            // timeUs ends as the time of the last appended sample, while acoggwJu keeps the first
            // sample's time.
            this.timeUs = buffer.acoggwJu;
            return true;
        }
    }
}
