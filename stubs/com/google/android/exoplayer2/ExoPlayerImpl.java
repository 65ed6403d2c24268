// Stand-in for ExoPlayer 2's player, which can't be had here. Only the check the app's code calls
// (PlayerEventDispatcher): a player is playing when it is ready, meant to play and not suppressed.
package com.google.android.exoplayer2;

import com.weldeza.ads.PlayerState;

public final class ExoPlayerImpl {
    private ExoPlayerImpl() {
    }

    public static boolean isPlaying(PlayerState state) {
        return state.playbackState == Player.STATE_READY && state.playWhenReady && state.suppressionReason == 0;
    }
}
