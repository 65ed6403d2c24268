// Stand-in for ExoPlayer 2's playback parameters (speed and pitch), which can't be had here. The app's code only hands
// them to a player listener (PlayerEventDispatcher), so the type carries no members.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
}
