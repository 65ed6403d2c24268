/*
 * addCallback is synchronized so callers that join the same task concurrently don't corrupt the
 * ArrayList, and it ignores null callbacks; cancelled is volatile so a cancel on one thread is
 * seen by a reader on another.
 */
package com.weldeza.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One preload of a video, shared by every caller that asks for the same video key: each caller's
 * callback is added to it. removePreload sets cancelled.
 */
public class PreloadTask {
    public final Context context;
    public final com.bykv.vk.openvk.component.video.api.c.c video;
    public final List<VideoPreloadHandler.Callback> callbacks = new ArrayList<>();
    public volatile boolean cancelled;

    public PreloadTask(Context context, com.bykv.vk.openvk.component.video.api.c.c video) {
        this.context = context;
        this.video = video;
    }

    public synchronized void addCallback(VideoPreloadHandler.Callback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }
}
