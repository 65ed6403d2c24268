/*
 * A single preload method; Callback declares no members, so implementations decide how the end of
 * the preload is reported.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * Preloads a video into the cache; the callback is told when the preload ends.
 */
public interface VideoPreloadHandler {

    interface Callback {
    }

    void preloadVideo(Context context, com.bykv.vk.openvk.component.video.api.c.c video, Callback callback);
}
