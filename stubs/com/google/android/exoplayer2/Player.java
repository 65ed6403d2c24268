// Stand-in for ExoPlayer 2's player interface, which can't be had here. Only its listener of player events, with the
// events the app's code sends (PlayerEventDispatcher); a listener hears those it overrides.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface Player {

    /** The state in which the player can play at once. */
    int STATE_READY = 3;

    interface EventListener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        default void onPlayerErrorChanged(ExoPlaybackException error) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onStaticMetadataChanged(List<Metadata> metadataList) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int state) {
        }
    }
}
