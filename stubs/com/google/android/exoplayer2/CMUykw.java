// Stand-in for ExoPlayer 2's internal playback loop (obfuscated names as the app's RunnableDispatcher uses them), which
// can't be had here. SHV6Fs4o delivers a player message to its target; kVPnpK is an update of the playback info for
// the player: the new info (MoCLuCHt), the operations it acknowledges (SzWa2aSt), whether it carries a position
// discontinuity (SHV6Fs4o, its reason QoW0FpMa) and a play-when-ready change reason (QmHjeejl, the reason g8uRjFWg).
package com.google.android.exoplayer2;

import com.weldeza.ads.PlaybackSnapshot;

public class CMUykw {

    public void SHV6Fs4o(t9WoVK message) throws ExoPlaybackException {
        message.target.handleMessage(message.type, message.payload);
    }

    public static final class kVPnpK {
        public PlaybackSnapshot MoCLuCHt;
        public int SzWa2aSt;
        public boolean SHV6Fs4o;
        public int QoW0FpMa;
        public boolean QmHjeejl;
        public int g8uRjFWg;

        public kVPnpK(PlaybackSnapshot playbackInfo) {
            this.MoCLuCHt = playbackInfo;
        }
    }
}
