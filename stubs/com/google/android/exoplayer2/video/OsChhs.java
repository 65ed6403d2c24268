// Stand-in for ExoPlayer 2's video renderer (obfuscated names), which can't be had here. aLvQGE is its listener of
// rendered frames: MoCLuCHt(adapter, presentation time, release time) records the presentation time of the last
// frame the adapter rendered.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.mediacodec.OsChhs.OsChhs_2;

public class OsChhs {

    public static class aLvQGE implements OsChhs_2 {
        public long lastRenderedPresentationTimeUs = -1;

        public void MoCLuCHt(com.google.android.exoplayer2.mediacodec.OsChhs adapter, long presentationTimeUs,
                             long nanoTime) {
            lastRenderedPresentationTimeUs = presentationTimeUs;
        }
    }
}
