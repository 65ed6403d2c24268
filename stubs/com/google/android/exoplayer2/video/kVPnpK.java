// Stand-in for ExoPlayer 2's video renderer event listener (obfuscated names as the app calls them), which can't be
// had here: the video size changed (MoCLuCHt), a decoder was released (T6zqwhxG, its name), a codec failed
// (zgHogfgA), the output was first rendered (NlQVay2f: the output, the render time). Xw6rDY is the dispatcher that
// holds the listener (MoCLuCHt) its events go to.
package com.google.android.exoplayer2.video;

import com.weldeza.ads.VideoDimensions;

public interface kVPnpK {
    void MoCLuCHt(VideoDimensions videoSize);

    void T6zqwhxG(String decoderName);

    void zgHogfgA(Exception codecError);

    void NlQVay2f(Object output, long renderTimeMs);

    final class Xw6rDY {
        public final kVPnpK MoCLuCHt;

        public Xw6rDY(kVPnpK listener) {
            this.MoCLuCHt = listener;
        }
    }
}
