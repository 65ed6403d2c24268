// Stand-in for ExoPlayer 2's DRM session, which can't be had here. The app's code holds one (FormatHolder) and releases it.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
    /**
     * Releases one reference to the session; the dispatcher (may be null) is told of the release.
     */
    void MoCLuCHt(aLvQGE.Xw6rDY eventDispatcher);
}
