// Stand-in for ExoPlayer 2's media DRM interface (obfuscated name drm.kSZK46), which can't be had here. Only the type of
// the listener its events go to (aLvQGE).
package com.google.android.exoplayer2.drm;

public interface kSZK46 {

    interface aLvQGE {
    }
}
