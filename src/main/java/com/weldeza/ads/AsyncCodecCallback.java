/*
 * Collects MediaCodec asynchronous callbacks into queues guarded by lock, so another thread can
 * poll them for input buffer indices, output buffer indices with their BufferInfo, format changes
 * and errors. Each output buffer adds its index to outputIndices and its BufferInfo to
 * outputBufferInfos in the same order. A format change is queued in outputIndices as -2, the value
 * of MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, and the format itself goes to outputFormats. A reader
 * can then pair each -2 with the next format and every other index with the next BufferInfo.
 */
package com.weldeza.ads;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

@RequiresApi(23)
public final class AsyncCodecCallback extends MediaCodec.Callback {

    /**
     * Last error delivered by onError; reset sets it back to null.
     */
    @Nullable
    @GuardedBy("lock")
    public MediaCodec.CodecException codecError;

    @Nullable
    @GuardedBy("lock")
    public MediaFormat outputFormat;

    @GuardedBy("lock")
    public final IntQueue outputIndices;

    /**
     * Format saved by reset; the next output buffer is preceded by a -2 entry for it, so readers
     * see that format again.
     */
    @Nullable
    @GuardedBy("lock")
    public MediaFormat pendingOutputFormat;

    @Nullable
    @GuardedBy("lock")
    public IllegalStateException pendingStateError;

    @GuardedBy("lock")
    public long pendingCount;

    @GuardedBy("lock")
    public boolean running;

    @GuardedBy("lock")
    public final IntQueue inputIndices = new IntQueue();

    @GuardedBy("lock")
    public final ArrayDeque<MediaCodec.BufferInfo> outputBufferInfos = new ArrayDeque<>();

    @GuardedBy("lock")
    public final ArrayDeque<MediaFormat> outputFormats = new ArrayDeque<>();
    public final HandlerThread thread;
    public final Object lock = new Object();
    public Handler handler;

    public AsyncCodecCallback(HandlerThread handlerThread) {
        this.thread = handlerThread;
        this.outputIndices = new IntQueue();
    }

    /**
     * True while pendingCount is above zero or running is set; the caller must hold lock.
     */
    @GuardedBy("lock")
    public final boolean hasPending() {
        return this.pendingCount > 0 || this.running;
    }

    public final void setStateError(IllegalStateException illegalStateException) {
        synchronized (this.lock) {
            this.pendingStateError = illegalStateException;
        }
    }

    /**
     * Caller must hold lock. Keeps the newest queued format in pendingOutputFormat so it is
     * reported again before the next buffer. Then drops every queued index, BufferInfo and format,
     * and clears codecError; pendingStateError is left as it is.
     */
    @GuardedBy("lock")
    public final void reset() {
        if (!this.outputFormats.isEmpty()) {
            this.pendingOutputFormat = this.outputFormats.getLast();
        }
        IntQueue inputQueue = this.inputIndices;
        // Sets head, tail and size on the queue object in place rather than creating new queues.
        inputQueue.head = 0;
        inputQueue.tail = -1;
        inputQueue.size = 0;
        IntQueue outputQueue = this.outputIndices;
        outputQueue.head = 0;
        outputQueue.tail = -1;
        outputQueue.size = 0;
        this.outputBufferInfos.clear();
        this.outputFormats.clear();
        this.codecError = null;
    }

    @Override
    public void onError(@NonNull MediaCodec mediaCodec, @NonNull MediaCodec.CodecException codecException) {
        synchronized (this.lock) {
            this.codecError = codecException;
        }
    }

    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec mediaCodec, int index) {
        synchronized (this.lock) {
            this.inputIndices.addLast(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(@NonNull MediaCodec mediaCodec, int index, @NonNull MediaCodec.BufferInfo bufferInfo) {
        synchronized (this.lock) {
            MediaFormat mediaFormat = this.pendingOutputFormat;
            if (mediaFormat != null) {
                // A format saved by reset is queued here, ahead of this buffer's index, so a
                // reader gets -2 and that format first.
                this.outputIndices.addLast(-2);
                this.outputFormats.add(mediaFormat);
                this.pendingOutputFormat = null;
            }
            this.outputIndices.addLast(index);
            this.outputBufferInfos.add(bufferInfo);
        }
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec mediaCodec, @NonNull MediaFormat mediaFormat) {
        synchronized (this.lock) {
            this.outputIndices.addLast(-2);
            this.outputFormats.add(mediaFormat);
            // A new format change replaces any saved one, so the saved format is never queued
            // after it.
            this.pendingOutputFormat = null;
        }
    }
}
