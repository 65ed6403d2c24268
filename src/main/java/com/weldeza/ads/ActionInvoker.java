/*
 * Runs one of two fixed callback sequences on a VideoPlayer when a ListenerSet event fires. The
 * event type is fixed at construction, and invoke casts the listener to VideoPlayer, calls its
 * video or audio format-change methods, and then calls finishEvent.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ActionInvoker implements ListenerSet.Event {
    public final int eventType;

    @Override
    public final void invoke(Object obj) {
        // Type 0 selects the video branch, and every other value, including negatives, takes the
        // audio branch.
        switch (this.eventType) {
            case 0: {
                VideoPlayer player = (VideoPlayer) obj;
                player.onVideoFormatChanged();
                player.onVideoInputFormatChanged();
                player.finishEvent();
                return;
            }
            default: {
                VideoPlayer player = (VideoPlayer) obj;
                player.onAudioFormatChanged();
                player.onAudioInputFormatChanged();
                player.finishEvent();
                return;
            }
        }
    }

    public ActionInvoker(VideoPlayer.PlayerConfig playerConfig, Format format, AnalyticsSink analyticsSink, int n) {
        this.eventType = n;
    }
}
