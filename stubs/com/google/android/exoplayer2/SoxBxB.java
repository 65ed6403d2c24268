// Stand-in for ExoPlayer 2 (obfuscated name), which can't be had here. A deferred step of the player: SHV6Fs4o runs the
// work it holds.
package com.google.android.exoplayer2;

public class SoxBxB {
    public final Runnable work;

    public SoxBxB(Runnable work) {
        this.work = work;
    }

    public void SHV6Fs4o() {
        work.run();
    }
}
