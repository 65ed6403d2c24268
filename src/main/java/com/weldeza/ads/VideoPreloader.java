/*
 * Starts or joins the preload of a video, keyed by the video's k() string. A second request for
 * the same key reuses the pending task and only adds its callback, so several callers share one
 * download.
 */
package com.weldeza.ads;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class VideoPreloader implements VideoPreloadHandler {
    @Override
    public void preloadVideo(Context context, com.bykv.vk.openvk.component.video.api.c.c video, VideoPreloadHandler.Callback callback) {
        // Locking the manager class makes the get-then-put step atomic. ConcurrentHashMap alone
        // would let two threads both see null and each create a task for the same key.
        synchronized (VideoPreloadManager.class) {
            ConcurrentHashMap<String, PreloadTask> tasks = VideoPreloadManager.preloadTasks;
            PreloadTask task = tasks.get(video.k());
            if (task == null) {
                task = new PreloadTask(context, video);
                tasks.put(video.k(), task);
                DebugLog.log("VideoFileManager", "preloadVideo:  cache size = ", video.b(), video.k());
            }
            // Runs both for a new task and for one that already exists, so each caller's callback
            // is attached exactly once per call.
            task.addCallback(callback);
            DebugLog.log("VideoFileManager", "preloadVideo:  cache size = ", video.b(), video.k());
        }
    }
}
