// Stand-in for ExoPlayer 2's sample queue (obfuscated names), which can't be had here. Only OsChhs, the holder of the DRM
// session reference a queue keeps (MoCLuCHt); the app's code gives the reference back through release().
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.drm.OsChhs.aLvQGE;

public final class VhiPVO {
    private VhiPVO() {
    }

    public static final class OsChhs {
        public final aLvQGE MoCLuCHt;

        public OsChhs(aLvQGE MoCLuCHt) {
            this.MoCLuCHt = MoCLuCHt;
        }
    }
}
