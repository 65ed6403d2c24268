// Stand-in for ExoPlayer 2's player (obfuscated names as the app's RunnableDispatcher reads them), which can't be had
// here. Its state as the playback-info updates reach it: operation acks still pending (CmwPGmXk), a pending position
// discontinuity (REjt8LoT, its reason UqKsSMjZ), the play-when-ready change reason (NlQVay2f), the current playback
// info (W4E1w0rH), the masked window index and position (i3zPzcgR, zFq35Bzn) and the media sources' timelines
// (b2h9WqKA). c() takes a new playback info; BrPa4UJ1 turns a period position into its window position, the same here
// as the stand-in's periods start with their windows.
package com.google.android.exoplayer2;

import com.weldeza.ads.PlaybackSnapshot;

import java.util.ArrayList;
import java.util.List;

public class DfcM28 {
    public int CmwPGmXk;
    public int UqKsSMjZ;
    public boolean REjt8LoT;
    public int NlQVay2f;
    public PlaybackSnapshot W4E1w0rH;
    public int i3zPzcgR = -1;
    public long zFq35Bzn;
    public final List<Xw6rDY> b2h9WqKA = new ArrayList<>();

    public DfcM28(PlaybackSnapshot playbackInfo) {
        this.W4E1w0rH = playbackInfo;
    }

    public long BrPa4UJ1(ajBNyY timeline, com.google.android.exoplayer2.source.LK9pSg.Xw6rDY periodId, long positionUs) {
        return positionUs;
    }

    public void c(PlaybackSnapshot playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
                  boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason,
                  long discontinuityWindowStartPositionUs, int ignoreWindowIndex) {
        this.W4E1w0rH = playbackInfo;
    }

    /** A media source the player holds, with its current timeline (MoCLuCHt). */
    public static final class Xw6rDY {
        public ajBNyY MoCLuCHt;
    }
}
