// Stand-in for ExoPlayer 2's subtitle decoder (obfuscated name), which can't be had here. A decoder of the base's shape.
package com.google.android.exoplayer2.text;

public class Xw6rDY extends com.google.android.exoplayer2.decoder.aLvQGE {
    public Xw6rDY(int outputBufferCount) {
        super(outputBufferCount);
    }
}
