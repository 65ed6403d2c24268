// Stand-in for ExoPlayer 2's player (the app names it by its obfuscated name), which can't be had here. Only the listener
// told about the player's events (the track change among them, and the events raised together), each with an empty default so a listener handles just
// the ones it wants, and the type of an event's details.
package com.google.android.exoplayer2;

public interface c8GH8u {
    /**
     * The details handed along with a player event (analytics listeners are told them with the event's period).
     */
    interface aLvQGE {
    }

    /**
     * The events raised together, handed to a listener once they have all been sent.
     */
    final class kVPnpK {
        public final com.google.android.exoplayer2.util.Xw6rDY flags;

        public kVPnpK(com.google.android.exoplayer2.util.Xw6rDY flags) {
            this.flags = flags;
        }
    }

    interface OsChhs {
        default void onEvents(c8GH8u player, kVPnpK events) {
        }

        default void onMediaMetadataChanged(xj39zP mediaMetadata) {
        }

        default void onTracksChanged(Object trackGroups, Object trackSelections) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }

        default void onSeekProcessed() {
        }
    }
}
