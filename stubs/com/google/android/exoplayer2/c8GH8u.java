// Stand-in for ExoPlayer 2's player (the app names it by its obfuscated name), which can't be had here. Only the listener
// told about the player's events (the track change among them), each with an empty default so a listener handles just
// the ones it wants, and the type of an event's details.
package com.google.android.exoplayer2;

public interface c8GH8u {
    /**
     * The details handed along with a player event (analytics listeners are told them with the event's period).
     */
    interface aLvQGE {
    }

    interface OsChhs {
        default void onTracksChanged(Object trackGroups, Object trackSelections) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onSeekProcessed() {
        }
    }
}
