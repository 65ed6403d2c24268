/*
 * Receives the binder callback fired when a dislike dialog closes from an item click, and posts
 * the handling to the main looper, where it calls the wrapped close listener and, if multiple
 * processes are supported, logs an event carrying the tag.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.bytedance.sdk.openadsdk.IDislikeClosedListener;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

/**
 * 此类确保 IDislikeClosedListener.onItemClickClosed 的回调在主线程执行
 */
public class DislikeClosedListener extends IDislikeClosedListener.Stub {

    public final String tag;
    public Handler handler = new Handler(Looper.getMainLooper());
    public DislikeHelper.OnDislikeClosedListener closedListener;

    public DislikeClosedListener(String tag, DislikeHelper.OnDislikeClosedListener dislikeClosedListener) {
        this.tag = tag;
        this.closedListener = dislikeClosedListener;
    }

    @Override
    public void onItemClickClosed() throws RemoteException {
        // The handler is recreated on the main looper if the field was set to null, so the posted
        // work still reaches the main thread.
        Handler handler = this.handler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            this.handler = handler;
        }
        handler.post(new Runnable() {
            public void run() {
                DislikeHelper.OnDislikeClosedListener closedListener = DislikeClosedListener.this.closedListener;
                // With no close listener nothing happens at all, not even the multi-process log
                // event.
                if (closedListener != null) {
                    closedListener.onClosed();
                    final String tag = DislikeClosedListener.this.tag;
                    int listViewFlag = TTDislikeListView.b2h9WqKA;
                    if (AdInfoConverter.isSupportMultiProcess()) {
                        EventLogger.ev(new DislikeEvent("DislikeClosed_unregisterMultiProcessListener", 6, tag), 5);
                    }
                }
            }
        });
    }
}
