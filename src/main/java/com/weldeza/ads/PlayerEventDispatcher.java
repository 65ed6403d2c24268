/*
 * Delivers one player event to a listener. Each instance pairs a PlayerState snapshot with an
 * event code, and when a ListenerSet invokes it, the code picks which Player.EventListener
 * callback runs and which field of that snapshot it receives.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventDispatcher implements ListenerSet.Event {
    public final PlayerState source;
    public final int eventType;

    public PlayerEventDispatcher(PlayerState source, int eventType) {
        this.source = source;
        this.eventType = eventType;
    }

    @Override
    public void invoke(Object receiver) {
        switch (eventType) {
            case 0:
                ((Player.EventListener) receiver).onPlaybackStateChanged(source.playbackState);
                break;
            case 1:
                ((Player.EventListener) receiver).onPlaybackSuppressionReasonChanged(source.suppressionReason);
                break;
            case 2:
                ((Player.EventListener) receiver).onIsPlayingChanged(ExoPlayerImpl.isPlaying(source));
                break;
            case 3:
                ((Player.EventListener) receiver).onPlaybackParametersChanged(source.playbackParameters);
                break;
            case 4:
                ((Player.EventListener) receiver).onPlayerErrorChanged(source.playerError);
                break;
            case 5:
                ((Player.EventListener) receiver).onPlayerError(source.playerError);
                break;
            case 6:
                ((Player.EventListener) receiver).onStaticMetadataChanged(source.staticMetadata);
                break;
            // Code 7 calls both onLoadingChanged and onIsLoadingChanged with the same isLoading
            // flag.
            case 7:
                ((Player.EventListener) receiver).onLoadingChanged(source.isLoading);
                ((Player.EventListener) receiver).onIsLoadingChanged(source.isLoading);
                break;
            // Any code outside 0 to 7, such as 8 or -1, reaches this branch, which reports
            // playWhenReady together with the playback state.
            default:
                ((Player.EventListener) receiver).onPlayerStateChanged(source.playWhenReady, source.playbackState);
                break;
        }
    }
}
