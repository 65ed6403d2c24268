// Stand-in for ExoPlayer 2's DRM session manager, which can't be had here: the handler its DRM events are posted to
// (UqKsSMjZ), and its listener of media DRM events (aLvQGE), which keeps the manager as this$0 (DrmEventListener posts
// each event to that manager's handler).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

public class DefaultDrmSessionManager {
    public final Handler UqKsSMjZ;

    public DefaultDrmSessionManager(Handler handler) {
        this.UqKsSMjZ = handler;
    }

    public static class aLvQGE implements kSZK46.aLvQGE {
        public final DefaultDrmSessionManager this$0;

        public aLvQGE(DefaultDrmSessionManager manager) {
            this.this$0 = manager;
        }
    }
}
