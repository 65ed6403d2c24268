// Stand-in for ExoPlayer 2's DRM session manager (obfuscated names), which can't be had here. IROcozRe holds the
// references handed out (kVPnpK): each keeps its session (SzWa2aSt), the dispatcher told of its events (MoCLuCHt), whether
// it is released (SHV6Fs4o) and its manager (this$0).
package com.google.android.exoplayer2.drm;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<kVPnpK> IROcozRe = new HashSet<>();

    public final class kVPnpK {
        public final DefaultDrmSessionManager this$0 = DefaultDrmSessionManager.this;
        public final aLvQGE.Xw6rDY MoCLuCHt;
        public DrmSession SzWa2aSt;
        public boolean SHV6Fs4o;

        public kVPnpK(aLvQGE.Xw6rDY eventDispatcher) {
            this.MoCLuCHt = eventDispatcher;
        }
    }
}
