/*
 * Issues one ad request through the AdManager4 singleton and turns its listener events into a
 * simpler three-way LoadCallback.
 */
package com.weldeza.ads;

import java.util.Objects;

public class RequestLoader {
    public static void loadAd(KeyValuePair pair, final int timeoutMs, final int retryCount, final LoadCallback callback, String errorMessage) {
        Objects.toString(pair);
        AdManager4 manager = AdManager4.getInstance();
        // The request service is created on first use and reused for later calls.
        if (manager.adService == null) {
            manager.adService = new AdRequestHandler();
        }
        manager.adService.request(pair, new AdLoader.AdLoadListener() {
            @Override
            public void onSuccess(String newConfig, AdResult2 k) {
                // A delivered result that is not successful is reported as onEmpty, the same
                // outcome as onError, and onComplete maps to onDone. Every path tolerates a null
                // callback.
                if (k.isSuccess() && callback != null) {
                    callback.onLoaded(k);
                    return;
                }
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onEmpty();
                }
            }

            @Override
            public void onComplete() {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onDone();
                }
            }

            @Override
            public void onError(int code, String message, Throwable throwable) {
                LoadCallback loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onEmpty();
                }
            }
        }, timeoutMs, retryCount, errorMessage);
    }

    public interface LoadCallback {
        void onEmpty();

        void onDone();

        void onLoaded(AdResult2 result);
    }
}
