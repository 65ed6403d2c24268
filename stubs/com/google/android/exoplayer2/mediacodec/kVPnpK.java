// Stand-in for ExoPlayer 2's codec info (obfuscated names), which can't be had here. hEIhrqqe is the codec's name.
package com.google.android.exoplayer2.mediacodec;

public final class kVPnpK {
    public final String hEIhrqqe;

    public kVPnpK(String name) {
        this.hEIhrqqe = name;
    }
}
