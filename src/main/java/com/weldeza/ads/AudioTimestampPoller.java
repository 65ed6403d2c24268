/*
 * Keeps the polling state and sample interval for reading timestamps from an AudioTrack. The
 * constructor picks the start state from vaPfBU.hEIhrqqe. At 19 or more it creates a
 * TimestampHelper and reset() moves to state 0. Below 19 it keeps no helper and enters state 3,
 * and reset() never leaves that state.
 */
package com.weldeza.ads;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class AudioTimestampPoller {
    @Nullable
    public final TimestampHelper timestampHelper;
    public long lastPosition;
    public long initializeSystemTimeUs;
    public long sampleIntervalUs;
    public long initialPosition;
    public int state;

    @RequiresApi(19)
    public static final class TimestampHelper {
        public long lastRawPosition;
        public long rawPositionWrapCount;
        public long accumulatedRawPosition;
        public final AudioTrack audioTrack;
        public final AudioTimestamp audioTimestamp;

        public TimestampHelper(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            this.audioTimestamp = new AudioTimestamp();
        }
    }

    public AudioTimestampPoller(AudioTrack audioTrack) {
        if (com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe >= 19) {
            this.timestampHelper = new TimestampHelper(audioTrack);
            reset();
        } else {
            this.timestampHelper = null;
            updateState(3);
        }
    }

    /**
     * Stores the state, then sets sampleIntervalUs in microseconds: 10 ms for states 0 and 1, 10 s
     * for 2 and 3, and 500 ms for 4. Any other value throws IllegalStateException.
     */
    public final void updateState(int i) {
        this.state = i;
        switch (i) {
            case 0:
                this.initialPosition = 0L;
                this.lastPosition = -1L;
                // State 0 also clears initialPosition, marks lastPosition with -1 and records the
                // current time in microseconds, taken from System.nanoTime().
                this.initializeSystemTimeUs = System.nanoTime() / 1000;
                this.sampleIntervalUs = 10000L;
                break;
            case 1:
                this.sampleIntervalUs = 10000L;
                break;
            case 2:
            case 3:
                this.sampleIntervalUs = 10000000L;
                break;
            case 4:
                this.sampleIntervalUs = 500000L;
                break;
            default:
                throw new IllegalStateException();
        }
    }

    public void reset() {
        if (this.timestampHelper != null) {
            updateState(0);
        }
    }
}
