/*
 * Relays MediaDrm events to the Handler held by a DefaultDrmSessionManager inner object. Each
 * event becomes a Message whose what is the event code and whose obj is the session id; extra and
 * data are dropped. The Handler's looper thread processes the message later, not on the calling
 * thread.
 */
package com.weldeza.ads;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.Objects;

public final class DrmEventListener implements MediaDrm.OnEventListener {

    public final com.google.android.exoplayer2.drm.vaPfBU listenerTarget;

    /**
     * Must actually be a DefaultDrmSessionManager.aLvQGE, because onEvent casts it and would throw
     * ClassCastException otherwise.
     */
    public final com.google.android.exoplayer2.drm.kSZK46.aLvQGE managerHolder;

    public DrmEventListener(com.google.android.exoplayer2.drm.vaPfBU listenerTarget,
            com.google.android.exoplayer2.drm.kSZK46.aLvQGE managerHolder) {
        this.listenerTarget = listenerTarget;
        this.managerHolder = managerHolder;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        com.google.android.exoplayer2.drm.vaPfBU target = this.listenerTarget;
        com.google.android.exoplayer2.drm.kSZK46.aLvQGE holder = this.managerHolder;
        Objects.requireNonNull(target);
        // Forward the event to the session manager's handler.
        Handler handler = ((DefaultDrmSessionManager.aLvQGE) holder).this$0.UqKsSMjZ;
        Objects.requireNonNull(handler);
        // sendToTarget only enqueues the message, so onEvent returns before the event is handled.
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
