/*
 * Runs as one step of an ImageRequest. It either passes the raw bytes on or decodes them, and in
 * both cases it queues a ResultDispatcher2 on the request's pendingTasks rather than delivering
 * the result itself. A decoded bitmap goes into the request's memory cache under buildCacheKey,
 * unless skipCache is set or there is no cache.
 */
package com.weldeza.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The image load's decode step. A RAW request gets the data as it is; otherwise it is decoded to a Bitmap (in the
 * request's bitmap config when set), kept in the memory cache and delivered. Data that does not decode fails the load
 * with 1003.
 */
public class DecodeTask extends AbstractListenerBase {

    public final byte[] data;

    /** What the network said about the data; null when it came from a cache. */
    public final ImageSettings settings;

    public DecodeTask(byte[] data, ImageSettings settings) {
        this.data = data;
        this.settings = settings;
    }

    @Override
    public void onRequest(ImageRequest request) {
        // A RAW request skips both decoding and the memory cache; the bytes go out as they came.
        if (request.priority == com.bytedance.sdk.component.d.t.RAW) {
            request.pendingTasks.add(new ResultDispatcher2<>(data, settings, true));
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (request.bitmapConfig != null) {
            options.inPreferredConfig = request.bitmapConfig;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // decodeByteArray returns null for data it cannot read; then nothing is cached or queued,
        // and only the 1003 error is sent.
        if (bitmap == null) {
            ImageRequest.dispatchError(request, 1003, "decode failed", null);
            return;
        }
        if (!request.skipCache && request.memoryCache != null) {
            request.memoryCache.put(request.buildCacheKey(), bitmap);
        }
        request.pendingTasks.add(new ResultDispatcher2<>(bitmap, settings, true));
    }

    @Override
    public String getStatus() {
        return "decode";
    }
}
