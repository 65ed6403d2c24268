// Stand-in for ExoPlayer 2's decoder base (obfuscated names), which can't be had here. MoCLuCHt is the decoder's lock,
// QmHjeejl the output buffers free for reuse and T6zqwhxG how many it holds; SzWa2aSt wakes the decoding thread once a
// buffer is free.
package com.google.android.exoplayer2.decoder;

public class aLvQGE {
    public final Object MoCLuCHt = new Object();
    public final Object[] QmHjeejl;
    public int T6zqwhxG;

    public aLvQGE(int outputBufferCount) {
        this.QmHjeejl = new Object[outputBufferCount];
    }

    public void SzWa2aSt() {
        synchronized (MoCLuCHt) {
            MoCLuCHt.notifyAll();
        }
    }
}
