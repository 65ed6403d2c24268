/*
 * Tracks pending video preload tasks in a shared static map keyed by each item's k() value.
 * Removal drops the entry and flags its task as cancelled.
 */
package com.weldeza.ads;

import java.util.concurrent.ConcurrentHashMap;

public class VideoPreloadManager {

    public static final ConcurrentHashMap<String, PreloadTask> preloadTasks =
            new ConcurrentHashMap<>();

    /**
     * Synchronized on the class, so calls to this method run one at a time even though the map is
     * concurrent. A missing key only skips the cancel step.
     */
    public static synchronized void removePreload(com.bykv.vk.openvk.component.video.api.c.c preloadItem) {
        PreloadTask preloadTask = preloadTasks.remove(preloadItem.k());
        if (preloadTask != null) {
            preloadTask.cancelled = true;
        }

        DebugLog.log(
                "VideoFileManager", "removePreload:  cache size = ", preloadItem.b(), preloadItem.k());
    }
}
