// Stand-in for ExoPlayer 2's ID3 decoder (obfuscated names), which can't be had here. Only Xw6rDY_2, the test that picks
// which ID3 frames are decoded, by the tag's major version and the four bytes of the frame id.
package com.google.android.exoplayer2.metadata.id3;

public final class Xw6rDY {
    private Xw6rDY() {
    }

    public interface Xw6rDY_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
