// Stand-in for ExoPlayer 2's media metadata (obfuscated name), which can't be had here. The title and artist of what
// plays.
package com.google.android.exoplayer2;

public final class xj39zP {
    public final CharSequence title;
    public final CharSequence artist;

    public xj39zP(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
