/*
 * Turns one VideoPlayer lifecycle notification into the invoke callback of the listener interface.
 * Action 0 enables video, 1 enables audio, 2 disables video, and any other value disables audio;
 * each is followed by the matching decoder call. The constructor does not keep the eventInfo and
 * stats it is given.
 */
package com.weldeza.ads;

public final class LifecycleAction implements com.google.android.exoplayer2.util.OsChhs.Xw6rDY {

    public final int action;

    public LifecycleAction(VideoPlayer.EventInfo eventInfo, DecoderStats stats, int action) {
        this.action = action;
    }

    @Override
    public final void invoke(Object receiver) {
        // receiver is cast to VideoPlayer in every branch, so any other receiver type throws
        // ClassCastException.
        switch (this.action) {
            case 0: {
                ((VideoPlayer) receiver).onVideoEnabled();
                ((VideoPlayer) receiver).onDecoderEnabled();
                return;
            }

            case 1: {
                ((VideoPlayer) receiver).onAudioEnabled();
                ((VideoPlayer) receiver).onDecoderEnabled();
                return;
            }

            case 2: {
                ((VideoPlayer) receiver).onVideoDisabled();
                ((VideoPlayer) receiver).onDecoderDisabled();
                return;
            }
        }

        ((VideoPlayer) receiver).onAudioDisabled();
        ((VideoPlayer) receiver).onDecoderDisabled();
    }
}
