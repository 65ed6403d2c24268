// Stand-in for ExoPlayer 2's DRM session manager (obfuscated names), which can't be had here. IROcozRe holds the
// references handed out (kVPnpK): each keeps its session (SzWa2aSt), the dispatcher told of its events (MoCLuCHt), whether
// it is released (SHV6Fs4o) and its manager (this$0). UqKsSMjZ is the handler its DRM events are posted to, and its
// listener of media DRM events (aLvQGE) keeps the manager as this$0 (DrmEventListener posts each event to that
// manager's handler). TjHrCp6T counts the prepare calls not yet released, a6QxGgPP is the playback looper, and
// SHV6Fs4o acquires a session for a format: the stand-in plays no protected content, so no format needs one (null).
package com.google.android.exoplayer2.drm;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public final Set<kVPnpK> IROcozRe = new HashSet<>();
    public final Handler UqKsSMjZ;
    public int TjHrCp6T;
    public Looper a6QxGgPP;

    public DefaultDrmSessionManager(Handler handler) {
        this.UqKsSMjZ = handler;
    }

    public DrmSession SHV6Fs4o(Looper playbackLooper, com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY eventDispatcher,
                               Format format, boolean shouldReportAcquire) {
        // Gives null for every format; ExoPlayer's manager acquires a session for DRM-protected
        // formats.
        return null;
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
