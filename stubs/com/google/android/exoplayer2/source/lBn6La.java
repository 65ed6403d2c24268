// Stand-in for ExoPlayer 2's progressive media source (obfuscated names), which can't be had here. Only the type of the
// factory the app's callbacks are handed as; nothing calls a member of it.
package com.google.android.exoplayer2.source;

public final class lBn6La {
    private lBn6La() {
    }

    public interface Xw6rDY {
    }
}
