// Stand-in for ExoPlayer 2's media codec adapter (obfuscated names), which can't be had here. Only the type of the
// listener told when the codec has rendered a frame (OsChhs_2).
package com.google.android.exoplayer2.mediacodec;

public interface OsChhs {

    interface OsChhs_2 {
    }
}
