// Stand-in for ExoPlayer 2's audio renderer event listener (obfuscated names), which can't be had here. hEIhrqqe tells
// the listener whether silence skipping was turned on; acoggwJu that a decoder was released (its name); a36IZUbG that
// the audio track ran out of data (its buffer size, the buffer's length and the time since it was last fed, DeferredTask).
// Xw6rDY is the dispatcher that holds the listener (MoCLuCHt) its events go to.
package com.google.android.exoplayer2.audio;

public interface aLvQGE {
    void hEIhrqqe(boolean skipSilenceEnabled);

    void acoggwJu(String decoderName);

    void a36IZUbG(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    final class Xw6rDY {
        public final aLvQGE MoCLuCHt;

        public Xw6rDY(aLvQGE listener) {
            this.MoCLuCHt = listener;
        }
    }
}
