// Stand-in for ExoPlayer 2's audio renderer event listener (obfuscated names), which can't be had here. hEIhrqqe tells
// the listener whether silence skipping was turned on; acoggwJu that a decoder was released (its name). Xw6rDY is the
// dispatcher that holds the listener (MoCLuCHt) its events go to.
package com.google.android.exoplayer2.audio;

public interface aLvQGE {
    void hEIhrqqe(boolean skipSilenceEnabled);

    void acoggwJu(String decoderName);

    final class Xw6rDY {
        public final aLvQGE MoCLuCHt;

        public Xw6rDY(aLvQGE listener) {
            this.MoCLuCHt = listener;
        }
    }
}
