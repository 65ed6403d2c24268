/*
 * Success dispatcher that delivers one stored result and its image settings to a request's
 * callback, or to every request pending under the same cache key, then drops that key.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.Map;

public class ResultDispatcher2<T> extends AbstractListenerBase {
    public T data;
    public ImageSettings settings;

    public ResultDispatcher2(T t, ImageSettings imageSettings, boolean isSuccess) {
        this.data = t;
        this.settings = imageSettings;
    }

    public final void dispatch(ImageRequest req) {
        ImageCallback callback = req.callback;
        if (callback != null) {
            // A fresh result per request gives each callback that request's own cache key, cache
            // flags and retry count, while the data reference is the same for all.
            ImageResult<T> result = new ImageResult<>();
            T dataResult = data;
            ImageSettings imgSettings = settings;
            // Without settings the result's settings stay null rather than failing.
            result.settings = imgSettings != null ? imgSettings.config : null;
            result.data = dataResult;
            result.cacheKey = req.cacheKey;
            result.cacheEnabled = req.cacheEnabled;
            result.memoryCache = req.memoryCache;
            result.retryCount = req.retryCount;
            callback.onSuccess(result);
        }
    }

    @Override
    public void onRequest(ImageRequest curr) {
        String cacheKey = curr.buildCacheKey();
        Map<String, List<ImageRequest>> holders = curr.dispatcher.pending;
        List<ImageRequest> holder = holders.get(cacheKey);
        if (holder == null) {
            dispatch(curr);
        } else {
            // Deliver the result to every request queued under the same key.
            synchronized (holder) {
                for (ImageRequest holderReq : holder) {
                    dispatch(holderReq);
                }
                // Clearing and removing the key under the lock means a later request with this key
                // finds no list and is dispatched alone.
                holder.clear();
                holders.remove(cacheKey);
            }
        }
    }

    @Override
    public String getStatus() {
        return "success";
    }
}
