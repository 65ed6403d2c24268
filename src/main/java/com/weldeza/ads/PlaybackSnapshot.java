/*
 * Groups four values captured together; every field is final and set once by the constructor,
 * which stores its arguments unchecked.
 */
package com.weldeza.ads;

/**
 * The player's state at one moment as the bundled ExoPlayer hands it on (RunnableDispatcher): its timeline, the
 * playing period, the position playback started from and the current position.
 */
public final class PlaybackSnapshot {
    public final com.google.android.exoplayer2.ajBNyY timeline;
    public final com.google.android.exoplayer2.source.LK9pSg.Xw6rDY periodId;
    /**
     * The snapshot never compares the two positions, so a caller cannot assume positionUs is at
     * least startPositionUs.
     */
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackSnapshot(com.google.android.exoplayer2.ajBNyY timeline,
                            com.google.android.exoplayer2.source.LK9pSg.Xw6rDY periodId,
                            long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
