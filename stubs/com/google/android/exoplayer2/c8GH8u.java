// Stand-in for ExoPlayer 2's player (the app names it by its obfuscated name), which can't be had here. Only the listener
// told about the player's events; each event has an empty default, so a listener handles just the ones it wants.
package com.google.android.exoplayer2;

public interface c8GH8u {
    interface OsChhs {
        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onSeekProcessed() {
        }
    }
}
