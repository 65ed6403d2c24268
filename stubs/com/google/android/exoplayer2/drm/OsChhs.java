// Stand-in for ExoPlayer 2's DRM session manager (obfuscated names), which can't be had here. Only the reference a
// player keeps to a DRM session; release() gives it back. hEIhrqqe is the release of the empty reference, which holds no
// session and so has nothing to give back.
package com.google.android.exoplayer2.drm;

public interface OsChhs {
    interface aLvQGE {
        void release();

        static void hEIhrqqe() {
        }
    }
}
