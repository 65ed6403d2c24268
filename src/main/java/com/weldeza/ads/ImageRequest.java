package com.weldeza.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * One image load. The fields are public and are read directly by the load pipeline and the
 * dispatcher.
 */
public class ImageRequest implements ImageLoadRequest {

    public Queue<PendingTask> pendingTasks = new LinkedBlockingQueue<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean cacheEnabled = true;
    public String cacheKey;
    public ImageCallback callback;
    public WeakReference<ImageView> viewReference;
    public ImageView.ScaleType scaleType;
    public int width, height, retryCount;
    public Bitmap.Config bitmapConfig;
    public com.bytedance.sdk.component.d.t priority;
    public AdMarker transformer;
    public com.bytedance.sdk.component.d.s callbackThread;
    public DiskCache diskCache;
    public MemoryCache memoryCache;
    public String viewTag, resourceUrl;
    public ImageError error;
    public boolean skipCache;
    public RequestDispatcher dispatcher;
    public Future<?> loadTask;

    /**
     * onDemand is not read. The callback is always wrapped, even a null one, so callback is never
     * null after construction. A StartTask(0) is always the first pending step.
     */
    public ImageRequest(Builder builder, LoadTask onDemand) {
        cacheKey = builder.cacheKey;
        callback = new CallbackDelegate(builder.callback);
        // Held weakly so a pending load does not keep the view alive. If the view is cleared, the
        // bitmap is simply not set.
        viewReference = new WeakReference<>(builder.imageView);
        scaleType = builder.scaleType;
        bitmapConfig = builder.bitmapConfig;
        width = builder.width;
        height = builder.height;
        priority = builder.priority != null ? builder.priority : com.bytedance.sdk.component.d.t.AUTO;
        callbackThread = com.bytedance.sdk.component.d.s.MAIN;
        transformer = builder.transformer;
        // A null or empty cachePath falls back to DiskCache.DEFAULT.
        diskCache = !TextUtils.isEmpty(builder.cachePath) ? DiskCache.fromFile(new File(builder.cachePath)) : DiskCache.DEFAULT;

        // Without a URL, viewTag stays null, so buildCacheKey returns "null" followed by priority.
        if (!TextUtils.isEmpty(builder.resourceUrl)) {
            bindViewTag(builder.resourceUrl);
            resourceUrl = builder.resourceUrl;
        }

        skipCache = builder.skipCache;
        dispatcher = builder.dispatcher;
        pendingTasks.add(new StartTask(0));
    }

    /**
     * With no dispatcher, the caller gets onFail 1005 and nothing loads. With a null executor,
     * nothing runs and no callback fires. Exceptions are swallowed, so the request is returned in
     * every case.
     */
    public static ImageLoadRequest start(ImageRequest req) {
        try {
            if (req.dispatcher == null) {
                ImageCallback cb = req.callback;
                if (cb != null) {
                    cb.onFail(1005, "not init !", null);
                }
            } else {
                ExecutorService executor = req.dispatcher.getExecutor();
                if (executor != null) {
                    req.loadTask = executor.submit(new LoadTask(req));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return req;
    }

    /**
     * Needs a non-null dispatcher. Every request grouped under the same key is failed and the
     * group is removed, so each waiting caller is told once. With no group, only this request is
     * told.
     */
    public static void dispatchError(ImageRequest self, int code, String message, Throwable t) {
        self.error = new ImageError(code, message, t);
        String key = self.buildCacheKey();
        Map<String, List<ImageRequest>> pending = self.dispatcher.pending;
        List<ImageRequest> requests = pending.get(key);

        if (requests == null) {
            ImageCallback cb = self.callback;
            if (cb != null) {
                cb.onFail(code, message, t);
            }
        } else {
            // The loop, the clear and the removal hold the list's lock, so code that locks the
            // same list cannot interleave with them.
            synchronized (requests) {
                for (ImageRequest r : requests) {
                    ImageCallback cb = r.callback;
                    if (cb != null) {
                        cb.onFail(code, message, t);
                    }
                }
                requests.clear();
                pending.remove(key);
            }
        }
        self.pendingTasks.clear();
    }

    /**
     * Stored on the view under a fixed id so a late result can be checked against the view's
     * current tag.
     */
    public void bindViewTag(String tag) {
        if (viewReference != null && viewReference.get() != null) {
            viewReference.get().setTag(1094453505, tag);
        }
        this.viewTag = tag;
    }

    /**
     * The same tag with a different priority gives a different key: tag "u" and priority X give
     * "uX".
     */
    public String buildCacheKey() {
        return viewTag + priority;
    }

    public class CallbackDelegate implements ImageCallback {
        public ImageCallback delegate;

        public CallbackDelegate(ImageCallback cb) {
            this.delegate = cb;
        }

        @Override
        public void onSuccess(ImageResult result) {
            ImageView imageView = viewReference.get();

            // Skipped for RAW, and when the view has since been tagged for another URL. This stops
            // a stale result from overwriting a reused view.
            if (imageView != null && priority != com.bytedance.sdk.component.d.t.RAW) {
                Object tag = imageView.getTag(1094453505);
                boolean sameTag = tag != null && tag.equals(viewTag);
                if (sameTag) {
                    Object bitmap = result.data;
                    if (bitmap instanceof Bitmap) {
                        Bitmap bmp = (Bitmap) bitmap;
                        // setImageBitmap is posted to the main thread whatever thread delivers the
                        // result.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bmp);
                            }
                        });
                    }
                }
            }

            // The constructor sets MAIN, so the direct call runs only if callbackThread is
            // reassigned afterwards.
            if (callbackThread == com.bytedance.sdk.component.d.s.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(result);
                        }
                    }
                });
            } else if (delegate != null) {
                delegate.onSuccess(result);
            }
        }

        @Override
        public void onFail(int code, String msg, Throwable t) {
            if (callbackThread == com.bytedance.sdk.component.d.s.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onFail(code, msg, t);
                        }
                    }
                });
            } else if (delegate != null) {
                delegate.onFail(code, msg, t);
            }
        }
    }

    public static class Builder implements RequestBuilderBase {
        public ImageCallback callback;
        public ImageView imageView;

        public String resourceUrl, cacheKey, cachePath;
        public ImageView.ScaleType scaleType;
        public Bitmap.Config bitmapConfig;
        public int width, height;
        public AdMarker transformer;
        public com.bytedance.sdk.component.d.t priority;
        public boolean skipCache;
        public RequestDispatcher dispatcher;

        public Builder(RequestDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        /**
         * Each call builds and starts a new request from the builder's current fields. Earlier
         * settings, such as a previous view or callback, carry over on reuse.
         */
        public ImageLoadRequest intoCallback(ImageCallback cb) {
            this.callback = cb;
            ImageRequest req = new ImageRequest(this, null);
            return ImageRequest.start(req);
        }

        public ImageLoadRequest intoView(ImageView targetView) {
            this.imageView = targetView;
            ImageRequest req = new ImageRequest(this, null);
            return ImageRequest.start(req);
        }
    }
}
