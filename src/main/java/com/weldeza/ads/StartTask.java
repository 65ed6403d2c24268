/*
 * Runs as one step of an ImageRequest's pipeline. onRequest groups requests by cache key in the
 * dispatcher's pending map, then queues the next step on request.pendingTasks. That step is either
 * a ResultDispatcher2 carrying the cached bitmap or a CacheLoader(1).
 */
package com.weldeza.ads;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The first step of an image load. A request whose key is already loading joins that load and stops here (it is told
 * with the others); otherwise a bitmap in the memory cache is delivered at once, and a miss goes on to the raw cache.
 */
public class StartTask extends AbstractListenerBase {

    /** The kind of start; the callers use 0, a fresh load. */
    public final int type;

    public StartTask(int type) {
        this.type = type;
    }

    @Override
    public void onRequest(ImageRequest request) {
        String key = request.buildCacheKey();
        Map<String, List<ImageRequest>> pending = request.dispatcher.pending;
        // The lock on the whole map decides between joining and starting. Rechecking under the
        // group's own lock adds the request only while that group is still the registered one.
        synchronized (pending) {
            List<ImageRequest> group = pending.get(key);
            if (group != null) {
                synchronized (group) {
                    // The group may have been told and removed meanwhile; then this request loads on its own.
                    if (pending.get(key) == group) {
                        group.add(request);
                        return;
                    }
                }
            }
            // This is the first request for this key, so it starts a group and goes on to load.
            group = new ArrayList<>();
            group.add(request);
            pending.put(key, group);
        }

        // The request keeps the dispatcher's memory cache even when it skips the lookup below.
        request.memoryCache = request.dispatcher.memoryCache;
        // skipCache or a RAW priority bypasses the memory cache and goes straight to
        // CacheLoader(1).
        if (!request.skipCache && request.priority != com.bytedance.sdk.component.d.t.RAW) {
            Bitmap bitmap = request.dispatcher.memoryCache.get(key);
            if (bitmap != null) {
                request.pendingTasks.add(new ResultDispatcher2<>(bitmap, null, true));
                return;
            }
        }
        request.pendingTasks.add(new CacheLoader(1));
    }

    @Override
    public String getStatus() {
        return "start";
    }
}
