/*
 * A plain mutable holder with no constructor logic, so fields are set one by one and keep Java
 * defaults (0, false or null) until then.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

/**
 * A player's state as PlayerEventDispatcher sends it to the player's listeners.
 */
public class PlayerState {
    public int playbackState;
    public int suppressionReason;
    public boolean playWhenReady;
    public boolean isLoading;
    public PlaybackParameters playbackParameters;
    public ExoPlaybackException playerError;
    public List<Metadata> staticMetadata;
}
