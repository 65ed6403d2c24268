// Stand-in for ExoPlayer 2's progressive media source (obfuscated names as the app calls them), which can't be had
// here: a6QxGgPP takes the source's refreshed info from its period (duration, whether it can seek, whether it is
// live), which the stand-in keeps.
package com.google.android.exoplayer2.source;

public class TA4k3z {
    public long durationUs;
    public boolean isSeekable;
    public boolean isLive;

    public void a6QxGgPP(long durationUs, boolean isSeekable, boolean isLive) {
        // Only stores the values; ExoPlayer's source also refreshes its timeline.
        this.durationUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
    }
}
