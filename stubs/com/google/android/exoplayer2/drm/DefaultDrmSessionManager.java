// Stand-in for ExoPlayer 2's DRM session manager (obfuscated names), which can't be had here. IROcozRe holds the
// references handed out (kVPnpK): each keeps its session (SzWa2aSt), the dispatcher told of its events (MoCLuCHt), whether
// it is released (SHV6Fs4o) and its manager (this$0). UqKsSMjZ is the handler its DRM events are posted to, and its
// listener of media DRM events (aLvQGE) keeps the manager as this$0 (DrmEventListener posts each event to that
// manager's handler).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<kVPnpK> IROcozRe = new HashSet<>();
    public final Handler UqKsSMjZ;

    public DefaultDrmSessionManager(Handler handler) {
        this.UqKsSMjZ = handler;
    }

    public final class kVPnpK {
        public final DefaultDrmSessionManager this$0 = DefaultDrmSessionManager.this;
        public final com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY MoCLuCHt;
        public DrmSession SzWa2aSt;
        public boolean SHV6Fs4o;

        public kVPnpK(com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY eventDispatcher) {
            this.MoCLuCHt = eventDispatcher;
        }
    }

    public static class aLvQGE implements kSZK46.aLvQGE {
        public final DefaultDrmSessionManager this$0;

        public aLvQGE(DefaultDrmSessionManager manager) {
            this.this$0 = manager;
        }
    }
}
