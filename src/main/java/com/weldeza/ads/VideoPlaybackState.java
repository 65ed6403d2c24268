/*
 * Five public mutable fields and no methods; the three counters are longs whose units come from
 * the reporting video view.
 */
package com.weldeza.ads;

/**
 * An express video ad's playback state, as its video view reports it (VideoStateListener writes it field by field).
 */
public class VideoPlaybackState {
    public boolean playing;
    public long position;
    public long duration;
    public long buffered;
    public boolean completed;
}
