// Stand-in for ExoPlayer 2's DRM session, which can't be had here. A session counted by its references: MoCLuCHt
// releases one and tells the dispatcher (when given) that the session was released.
package com.google.android.exoplayer2.drm;

public class DefaultDrmSession implements DrmSession {
    public int referenceCount = 1;

    @Override
    public void MoCLuCHt(aLvQGE.Xw6rDY eventDispatcher) {
        // Releasing with no reference left is ignored here; ExoPlayer's DefaultDrmSession fails
        // its state check.
        if (referenceCount > 0) {
            referenceCount--;
        }
        if (eventDispatcher != null) {
            eventDispatcher.SzWa2aSt();
        }
    }
}
